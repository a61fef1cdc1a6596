// Stand-in for Koin's bean definition: the type, the function that builds it, its kind (its qualifier goes in the key).
package e6;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    public final X4.e_2 primaryType;
    /** Called with the resolving scope and the parameters. */
    public final Function2 definition;
    public final c_2 kind;

    public b_2(k6.a_2 scopeQualifier, X4.e_2 primaryType, Function2 definition, c_2 kind) {
        this.primaryType = primaryType;
        this.definition = definition;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "[" + kind + ": '" + primaryType.a.getName() + "']";
    }
}
