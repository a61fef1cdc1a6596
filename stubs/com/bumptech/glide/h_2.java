// Stand-in for an image library's key source that a keyed model loader reads from.
package com.bumptech.glide;

public final class h_2 {
    public h_2(int kind) {
    }
}
