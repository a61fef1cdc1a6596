// Stand-in for a serialization library's generated descriptor, the owner of a ResourceProvider.
package t5;

public class m_2 {
}
