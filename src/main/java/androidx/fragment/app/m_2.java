package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * The last step of every preset background pick.
 */
public final class m_2 {
    private m_2() {
    }

    /** Sets the image view's background to the colour resource and closes the chooser. */
    public static void h(Context context, int colorRes, ImageView imageView, Dialog dialog) {
        imageView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        dialog.dismiss();
    }
}
