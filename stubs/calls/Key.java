// Stand-in for the RPC library's option key: keys are told apart by identity.
package calls;

public final class Key {
}
