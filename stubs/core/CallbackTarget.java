// Stand-in for an API client's target of lifecycle callbacks.
package core;

public interface CallbackTarget {
}
