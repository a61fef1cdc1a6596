/*
 * Builds a MessageDialog from a layout inflated through the binding helper. The tests check that
 * its texts are parsed as HTML, that the success button appears only once a listener is set, and
 * that the close icon follows cancelable. They also check that RoundedBitmapTarget keeps a
 * bitmap's size while making its corners transparent.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import databinding.DialogBinding;

@RunWith(RobolectricTestRunner.class)
public class MessageDialogTest {
    static MessageDialog newDialog() {
        // Reading the field loads DialogBinding's class before inflation. R.c_2.a gives null for a
        // layout that has no binder registered.
        int init = DialogBinding.STATIC_INIT;
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        return new MessageDialog(RuntimeEnvironment.getApplication(), (DialogBinding) R.c_2.a(inflater, 2131558431, null));
    }

    @Test
    public void textsAreReadAsHtml() {
        MessageDialog dialog = newDialog();
        // Each text is parsed as HTML into a Spanned: tags are removed and <br> becomes a newline,
        // as the asserts below show.
        dialog.setTitle("<b>Title</b>");
        dialog.setContentText("a<br>b");
        dialog.setSuccessText("<i>Yes</i>");
        assertTrue(dialog.binding.headerTitle.getText() instanceof Spanned);
        assertEquals("Title", dialog.binding.headerTitle.getText().toString());
        assertEquals("a\nb", dialog.binding.contentText.getText().toString());
        assertEquals("Yes", dialog.binding.btnSuccess.getText().toString());
    }

    @Test
    public void successButtonShowsOnlyWithAListenerAndCloseIconFollowsCancelable() {
        MessageDialog dialog = newDialog();
        // Both buttons start hidden. The success button becomes visible once a click listener is
        // set.
        assertEquals(View.GONE, dialog.binding.btnSuccess.getVisibility());
        assertEquals(View.GONE, dialog.binding.btnCancel.getVisibility());
        boolean[] clicked = {false};
        dialog.setSuccessClickListener(v -> clicked[0] = true);
        assertEquals(View.VISIBLE, dialog.binding.btnSuccess.getVisibility());
        dialog.binding.btnSuccess.performClick();
        assertTrue(clicked[0]);

        // The close icon shows while the dialog is cancelable, which is the default, and hides
        // after setCancelable(false).
        assertEquals(View.VISIBLE, dialog.binding.headerBtnClose.getVisibility());
        dialog.setCancelable(false);
        assertEquals(View.GONE, dialog.binding.headerBtnClose.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedBitmapKeepsItsSizeAndClearsItsCorners() {
        // A solid red 120x90 bitmap: after rounding, the corners (0,0) and (119,89) have alpha 0
        // while the centre (60,45) stays red.
        Bitmap source = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        new RoundedBitmapTarget(view, newDialog()).i(source);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        assertEquals(90, shown.getHeight());
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        assertEquals(0, Color.alpha(shown.getPixel(119, 89)));
        assertEquals(Color.RED, shown.getPixel(60, 45));
    }
}
