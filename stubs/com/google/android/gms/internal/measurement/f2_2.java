// Stand-in for two helpers of a shipped library: a message to the user, and a one-element list.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

public final class f2_2 {
    private f2_2() {
    }

    /** Shows the text to the user. */
    public static void B(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static List n(Object element) {
        return Collections.singletonList(element);
    }
}
