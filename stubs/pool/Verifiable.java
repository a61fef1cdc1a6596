// Stand-in for the object pool's poolable type, which hands out its state checker.
package pool;

public interface Verifiable {
    StateChecker getVerifier();
}
