// Stand-in for an image library's options handed to an encoder.
package load;

public final class EncodeOptions {
}
