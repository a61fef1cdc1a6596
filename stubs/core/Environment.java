// Stand-in for the host environment handed to the settings code; nothing is read from it.
package core;

public final class Environment {
}
