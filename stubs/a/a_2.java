// Stand-in for Kotlin's lazy(mode, initializer): the initializer runs once, on first read.
package a;

import I4.c_2;
import I4.d_2;

public final class a_2 {
    private a_2() {
    }

    public static c_2 g(d_2 mode, final W4.a_2 initializer) {
        return new c_2() {
            private boolean done;
            private Object value;

            @Override
            public Object getValue() {
                if (!done) {
                    value = initializer.a();
                    done = true;
                }
                return value;
            }
        };
    }
}
