/*
 * Handles option buttons of the status editor and, in its default mode, of the main screen. Mode 0
 * opens a two-button dialog offering gallery or preset backgrounds and hands that dialog to two
 * further listeners. Mode 1 switches the status text to bold italic, and modes 2 to 6 each set one
 * bundled font. Any other mode asks the MainActivity for an in-app review. The activity is cast in
 * each branch, so a mode that doesn't match the activity's type throws ClassCastException on
 * click.
 */
package app.handlers;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

public final class StatusEditOptionListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    /**
     * Nothing is checked here; a mismatch between mode and activity only shows up when the button
     * is tapped.
     */
    public StatusEditOptionListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                StatusEditActivity activity = (StatusEditActivity) this.activity;
                // Build a dialog to handle the background image replacement
                // This dialog lets the user choose to pick an image from the gallery or one of the prepared backgrounds

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                // Inflated with a null parent, so the root's layout params from the XML are not
                // applied; the dialog created from the builder hosts the view.
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
                builder.setView(view);
                // show() both creates and displays the dialog, so getWindow below returns a live
                // window. Both button listeners receive this same instance.
                final androidx.appcompat.app.AlertDialog dialog = builder.show();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // A transparent window background removes the default dialog frame, so only the
                // inflated layout's own drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView dialogTitle = (TextView) view.findViewById(R.id.dialogTitle);
                TextView dialogText = (TextView) view.findViewById(R.id.dialogDescription);
                Button leftBtn = (Button) view.findViewById(R.id.dialogLeftButton);
                Button rightBtn = (Button) view.findViewById(R.id.dialogRightButton);
                dialogTitle.setText("Choose Background Image");
                dialogText.setText("You can choose image from gallery or our background images");
                leftBtn.setText("Gallery");
                rightBtn.setText("Background");
                // Both buttons get mode 0 of their listener class and share the one dialog, so
                // either choice can work with the same instance.
                leftBtn.setOnClickListener(new BackgroundPickerListener(activity, dialog, 0));
                rightBtn.setOnClickListener(new BackgroundChooserListener(activity, dialog, 0));
                return;
            case 1:
                TextView textView = ((StatusEditActivity) this.activity).statusText;
                // The current family is kept and only the style changes.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                return;
            case 2:
                StatusEditActivity activity2 = (StatusEditActivity) this.activity;
                // setTypeface with a loaded font replaces the whole typeface, so a bold italic
                // style set earlier by mode 1 does not carry over.
                activity2.statusText.setTypeface(ResourcesCompat.getFont(activity2, R.font.tillana));
                return;
            case 3:
                StatusEditActivity activity3 = (StatusEditActivity) this.activity;
                activity3.statusText.setTypeface(ResourcesCompat.getFont(activity3, R.font.eczar));
                return;
            case 4:
                StatusEditActivity activity4 = (StatusEditActivity) this.activity;
                activity4.statusText.setTypeface(ResourcesCompat.getFont(activity4, R.font.font4));
                return;
            case 5:
                StatusEditActivity activity5 = (StatusEditActivity) this.activity;
                activity5.statusText.setTypeface(ResourcesCompat.getFont(activity5, R.font.font10));
                return;
            case 6:
                StatusEditActivity activity6 = (StatusEditActivity) this.activity;
                activity6.statusText.setTypeface(ResourcesCompat.getFont(activity6, R.font.laila));
                return;
            // Every mode outside 0 to 6 ends here and requires the activity to be a MainActivity.
            default:
                MainActivity activity7 = (MainActivity) this.activity;
                activity7.requestInAppReview();
                return;
        }
    }
}
