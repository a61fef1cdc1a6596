// Stand-in for the image loader's custom target: i receives the loaded resource, h is told the
// resource was cleared.
package x1;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public abstract void h(Drawable placeholder);

    public abstract void i(Object resource);
}
