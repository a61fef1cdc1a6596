// Stand-in for Kotlin's LazyThreadSafetyMode.
package I4;

public enum d_2 {
    NONE
}
