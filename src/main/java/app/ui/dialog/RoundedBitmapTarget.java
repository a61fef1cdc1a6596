/*
 * Takes a loaded Bitmap in i and puts a copy with rounded corners into imageView; h ignores the
 * Drawable it receives.
 */
package app.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class RoundedBitmapTarget extends x1.b_2 {
    public final MessageDialog dialog;
    public final ImageView imageView;

    public RoundedBitmapTarget(ImageView imageView, MessageDialog dialog) {
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void i(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Throws NullPointerException when dialog is null.
        dialog.getClass();
        // ARGB_8888 keeps an alpha channel, so the cut corners stay transparent.
        Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        X4.j_2.d("createBitmap(...)", rounded);
        Canvas canvas = new Canvas(rounded);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The rectangle matches the bitmap exactly, so the CLAMP shader maps it 1:1; on a 200 by
        // 100 bitmap, each corner is trimmed to a 45-pixel radius.
        canvas.drawRoundRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), 45.0f, 45.0f, paint);
        imageView.setImageBitmap(rounded);
    }
}
