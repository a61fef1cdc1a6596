// Stand-in for the RPC library's channel connectivity states (the one this code enters).
package calls;

public enum ConnectivityState {
    IDLE
}
