/*
 * Exercises FoldOperations, a two-argument function whose behaviour is picked by the integer
 * passed to its constructor. The records defined here give it inputs: El carries a key and a
 * display name, Interceptor prints as "i", and Threaded implements f5.h0_2. The tests cover
 * joining text, replacing by key through y, the comparators, counting, and keeping the first
 * Threaded element during a fold.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import N4.b_2;
import N4.h_2;

import app.model.RankedItem;
import app.model.SortableItem;

import org.junit.Test;

public class FoldOperationsTest {
    /**
     * toString returns only the name, so combined values print as lists such as "[a, b]".
     */
    record El(N4.g getKey, String name) implements N4.f {
        @Override
        public String toString() {
            return name;
        }
    }

    record Interceptor() implements N4.e_2 {
        @Override
        public String toString() {
            return "i";
        }
    }

    record Threaded(N4.g getKey) implements f5.h0_2 {
    }

    /**
     * The two keys are distinct anonymous objects, so a and a2 share key KA while b has its own.
     */
    static final N4.g KA = new N4.g() { }, KB = new N4.g() { };
    final El a = new El(KA, "a"), a2 = new El(KA, "a2"), b = new El(KB, "b");
    final Interceptor i = new Interceptor();

    static Object run(int index, Object first, Object second) {
        // A fresh FoldOperations is built on every call, so no state carries between runs.
        return new FoldOperations(index).invoke(first, second);
    }

    @Test
    public void contextTextJoinsElementsWithoutLeadingSeparator() {
        // Index 3 with an empty accumulator gives just "a", with no separator in front.
        assertEquals("a", run(3, "", a));
        // The printed list puts the constructor's second argument first.
        assertEquals("[a, b]", new b_2(b, a).toString());
    }

    @Test
    public void plusReplacesByKeyAndKeepsTheInterceptorOutermost() {
        // Same key: the result is the new element itself, not a pair.
        assertSame(a2, a.y(a2));
        assertEquals("[a, b]", a.y(b).toString());
        // Adding a2 drops a, which shares KA with it, and puts a2 after b.
        assertEquals("[b, a2]", new b_2(b, a).y(a2).toString());
        // Whichever side the interceptor starts on, it prints last.
        assertEquals("[a, i]", i.y(a).toString());
        assertEquals("[a, b, i]", new b_2(i, a).y(b).toString());
        // After b is added, the outermost element is still the interceptor.
        assertSame(i, ((b_2) a.y(i).y(b)).element);
        assertSame(a, run(8, N4.i.l, a));
    }

    @Test
    public void comparatorsOrderByOrderAndRank() {
        // Index 5 gives the difference of the orders: 3 - 5 = -2.
        assertEquals(-2, run(5, new SortableItem(3), new SortableItem(5)));
        assertEquals(1, run(6, new RankedItem(2), new RankedItem(1)));
    }

    @Test
    public void countsAndPassThrough() {
        // Index 10 adds one to the first argument (3 gives 4), and index 7 returns its first
        // argument unchanged.
        assertEquals(4, run(10, 3, null));
        assertEquals(true, run(7, true, null));
        h_2 two = new b_2(new Threaded(KB), new b_2(a, new Threaded(KA)));
        // Index 11 counts Threaded elements: two of the three here.
        assertEquals(2, two.fold(0, new FoldOperations(11)));
        Threaded only = new Threaded(KB);
        // A single Threaded element folds to itself rather than to a count of 1.
        assertSame(only, only.fold(0, new FoldOperations(11)));
        assertEquals(0, a.fold(0, new FoldOperations(11)));
        k5.v_2 state = new k5.v_2();
        // Index 13 returns the state object unchanged when the second argument is a plain El.
        assertSame(state, run(13, state, a));
    }

    @Test
    public void firstThreadElementIsKept() {
        Threaded first = new Threaded(KA);
        // The expected result is the nested Threaded(KA), not the outer Threaded(KB). The fold
        // meets the nested one first, and later matches do not replace it.
        assertSame(first, new b_2(new Threaded(KB), new b_2(a, first)).fold(null, new FoldOperations(12)));
        assertNull(new b_2(b, a).fold(null, new FoldOperations(12)));
    }
}
