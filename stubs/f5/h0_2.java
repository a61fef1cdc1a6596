// Stand-in for kotlinx.coroutines' ThreadContextElement: an element that sets thread state.
package f5;

public interface h0_2 extends N4.f {
}
