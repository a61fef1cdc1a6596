package observer;

/**
 * A LiveData observer that hands each value to a function.
 */
public class FunctionObserver implements androidx.lifecycle.y_2 {
    public final W4.l_2 function;

    public FunctionObserver(W4.l_2 function, int kind) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        function.h(value);
    }
}
