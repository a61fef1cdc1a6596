// Stand-in for the object pool's state verifier kept by each pooled object.
package pool;

public final class StateChecker {
}
