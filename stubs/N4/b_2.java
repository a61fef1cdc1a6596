// Stand-in for Kotlin's CombinedContext: an element outermost, around the rest of a context.
package N4;

import kotlin.jvm.functions.Function2;

/**
 * Unlike Kotlin's CombinedContext, it has no equals or hashCode: contexts compare by identity.
 */
public final class b_2 implements h_2 {
    public final f element;
    public final h_2 left;

    public b_2(f element, h_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public f i(g key) {
        f found = element.i(key);
        return found != null ? found : left.i(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public h_2 d(g key) {
        if (element.i(key) != null) {
            return left;
        }
        h_2 rest = left.d(key);
        return rest == left ? this : rest == i.l ? element : new b_2(element, rest);
    }

    @Override
    public String toString() {
        return "[" + fold("", new app.di.FoldOperations(3)) + "]";
    }
}
