package viewmodel;

/**
 * A one-time event with its content: the first observer that handles it consumes it, and later
 * deliveries of the same value see it handled.
 */
public final class ViewEvent {
    public final Object content;
    public boolean handled;

    public ViewEvent(Object content) {
        this.content = content;
    }

    public void consume() {
        handled = true;
    }
}
