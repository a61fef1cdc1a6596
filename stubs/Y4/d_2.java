// Stand-in for the Kotlin runtime's default random source: m is the shared instance, b() the next int.
package Y4;

import java.util.concurrent.ThreadLocalRandom;

public final class d_2 {
    public static final d_2 m = new d_2();

    public int b() {
        return ThreadLocalRandom.current().nextInt();
    }
}
