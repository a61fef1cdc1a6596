// Stand-in for a shipped library's job holder: a closed flag (l) and the job it runs (n).
package com.google.android.gms.internal.measurement;

public final class I1_2 {
    public boolean l;
    public Object n;

    public I1_2(int kind) {
    }
}
