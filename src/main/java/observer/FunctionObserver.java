package observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function.
 */
public class FunctionObserver implements androidx.lifecycle.Observer {
    public final Function1 function;

    public FunctionObserver(Function1 function, int kind) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
