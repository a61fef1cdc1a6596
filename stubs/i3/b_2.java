// Stand-in for Koin's scope of an Android component: the started graph's root scope.
package i3;

public final class b_2 {
    private b_2() {
    }

    public static m6.b_2 c(Object component) {
        return l6.a_2.root();
    }
}
