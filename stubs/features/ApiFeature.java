// Stand-in for a play-services feature that a call requires of the remote service.
package features;

public final class ApiFeature {
}
