package observer;

import kotlin.jvm.functions.Function1;

/**
 * The observer that hands results to an action; the same as FunctionObserver.
 */
public final class ResultObserverAlt extends FunctionObserver {
    public ResultObserverAlt(Function1 action, int kind) {
        super(action, kind);
    }
}
