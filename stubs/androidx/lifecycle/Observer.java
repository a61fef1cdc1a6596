// Stand-in for LiveData's Observer.
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
