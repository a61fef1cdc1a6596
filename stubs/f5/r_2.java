// Stand-in for a kotlinx.coroutines context element kind that a context filter keeps.
package f5;

public interface r_2 extends N4.f {
}
