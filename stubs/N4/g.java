// Stand-in for Kotlin's CoroutineContext.Key: the key an element is stored under.
package N4;

public interface g {
}
