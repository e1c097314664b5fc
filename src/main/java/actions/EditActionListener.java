package actions;

import com.technoview.lovenamedpmaker.StatusEditActivity;

/**
 * Applies a picked colour to the status editor. Mode 5 (the one the editor uses) colours the
 * status text.
 */
public final class EditActionListener {
    public final int mode;
    public final StatusEditActivity activity;

    public EditActionListener(StatusEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** Sets the status text's colour to the picked ARGB colour. */
    public void onColorPicked(int color) {
        activity.statusText.setTextColor(color);
    }
}
