package observer;

/**
 * The observer that hands results to an action; the same as FunctionObserver.
 */
public final class ResultObserverAlt extends FunctionObserver {
    public ResultObserverAlt(W4.l_2 action, int kind) {
        super(action, kind);
    }
}
