// Stand-in for a serialization library's element descriptor type.
package r5;

public interface d_2 {
}
