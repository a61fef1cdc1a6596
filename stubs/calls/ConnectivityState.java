// Stand-in for the RPC library's channel connectivity states (the ones this code enters).
package calls;

public enum ConnectivityState {
    IDLE,
    CONNECTING
}
