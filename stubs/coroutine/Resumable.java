// Stand-in for a suspended coroutine's continuation: resumed with a value or cancelled.
package coroutine;

public interface Resumable {
    void resume(Object result);

    void cancel(Throwable cause);
}
