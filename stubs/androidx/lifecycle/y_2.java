// Stand-in for LiveData's Observer.
package androidx.lifecycle;

public interface y_2 {
    void a(Object value);
}
