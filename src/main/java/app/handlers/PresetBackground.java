package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * The last step of every preset background pick.
 */
public final class PresetBackground {
    private PresetBackground() {
    }

    /** Sets the image view's background to the colour resource and closes the chooser. */
    public static void finishPick(Context context, int colorRes, ImageView imageView, Dialog dialog) {
        imageView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        dialog.dismiss();
    }
}
