/*
 * Handles toolbar taps on the status editor. Mode 0 asks the activity to save its image. Mode 1
 * opens a top-anchored dialog where a size is typed and applied through MultiActionClickListener.
 * Mode 2 closes the exit dialog, modes 3 to 7 each set one font, and any other mode start-aligns
 * the status text and keeps it vertically centered.
 */
package app.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

public final class TextStyleListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as StatusEditActivity, so the branches use it without casting.
     */
    public final StatusEditActivity activity;

    public TextStyleListener(StatusEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                StatusEditActivity activity = this.activity;
                activity.saveImage();
                return;
            case 1:
                StatusEditActivity statusEditActivity = this.activity;

                // Dialog to set the text size

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(statusEditActivity, R.style.MaterialDialogSheet);
                View view = statusEditActivity.getLayoutInflater().inflate(R.layout.text_size_layout, null);
                builder.setView(view);
                // show() creates and displays the dialog, so getWindow returns the live window
                // that the next calls resize and move.
                final Dialog dialog0 = builder.show();
                dialog0.setCancelable(true);
                dialog0.setCanceledOnTouchOutside(true);
                // With Gravity.TOP the dialog becomes a full-width strip at the top of the screen.
                dialog0.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog0.getWindow().setGravity(Gravity.TOP);
                // The EditText object itself is passed on, not a string, so nothing is read from
                // the field when the dialog opens.
                final EditText editText = (EditText) view.findViewById(R.id.editTextSize);
                Button apply = (Button) view.findViewById(R.id.saveTextSize);
                apply.setOnClickListener(new MultiActionClickListener(statusEditActivity,editText,1));
                return;
            case 2:
                StatusEditActivity activity2 = this.activity;
                // Only dismisses the exit dialog. The editor stays open, unlike
                // StatusEditToolListener mode 1, which also finishes the activity.
                activity2.exitDialog.dismiss();
                return;
            case 3:
                StatusEditActivity activity3 = this.activity;
                // Each font mode replaces the whole typeface, so a style applied earlier by
                // another listener does not carry over.
                activity3.statusText.setTypeface(ResourcesCompat.getFont(activity3, R.font.arya));
                return;
            case 4:
                StatusEditActivity activity4 = this.activity;
                activity4.statusText.setTypeface(ResourcesCompat.getFont(activity4, R.font.teko));
                return;
            case 5:
                StatusEditActivity activity5 = this.activity;
                activity5.statusText.setTypeface(ResourcesCompat.getFont(activity5, R.font.font5));
                return;
            case 6:
                StatusEditActivity activity6 = this.activity;
                activity6.statusText.setTypeface(ResourcesCompat.getFont(activity6, R.font.font11));
                return;
            case 7:
                StatusEditActivity activity7 = this.activity;
                activity7.statusText.setTypeface(ResourcesCompat.getFont(activity7, R.font.rozhaone));
                return;
            default:
                // START follows the layout direction, so it becomes right-aligned in right-to-left locales.
                this.activity.statusText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
    }
}
