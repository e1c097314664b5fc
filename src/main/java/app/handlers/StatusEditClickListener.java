/*
 * Handles taps inside the status editor. Modes 0 to 12 pick a preset background, and every other
 * mode copies typed text into the status. The constructor's payload holds what the chosen branch
 * needs: an AlertDialog for the background modes and an EditText for the text branch. onClick
 * casts the payload to that type. Each background branch shows the background container, has Glide
 * load one fixed drawable into the background image, then calls PresetBackground.finishPick with
 * the dialog.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

/**
 * Unlike BackgroundPickListener, the activity is typed as StatusEditActivity, so only the payload
 * needs a cast when the view is tapped.
 */
public final class StatusEditClickListener implements View.OnClickListener {
    /**
     * Values 0 to 12 pick a drawable, from bg14 for 0 to bg80 for 12. Every other value, negative
     * ones included, takes the text branch.
     */
    public final int mode;
    public final StatusEditActivity activity;
    /**
     * Typed as Object so one class can carry either a dialog or a text field. A payload of the
     * wrong type for the mode throws ClassCastException inside onClick. A null payload is passed
     * on to finishPick in the background modes and throws NullPointerException in the text branch.
     */
    public final Object payload;

    /**
     * Arguments are stored without checks; pairing each mode with the right payload type is left
     * to the caller.
     */
    public StatusEditClickListener(StatusEditActivity activity, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        // Every background case follows the same sequence: optionally call onActionTaken,
        // show the container, load the drawable with Glide, then pass the dialog to
        // PresetBackground.finishPick.
        switch (mode) {
            // Mode 0 is the template for the background cases. Modes 1 to 12 repeat it, differing
            // only in the drawable id and the onActionTaken call.
            case 0:
                StatusEditActivity activity = this.activity;
                androidx.appcompat.app.AlertDialog _dialog = (androidx.appcompat.app.AlertDialog) payload;
                // Only modes 0, 1, 2 and 12 call onActionTaken before the image changes.
                // Modes 3–11 go straight to showing the container.
                activity.onActionTaken();
                // Showing the container first means the image view is visible when the new
                // drawable arrives, even if the container had been hidden before this pick.
                activity.backgroundLayout.setVisibility(View.VISIBLE);
                // Glide loads asynchronously, so the image may appear only after finishPick has run and
                // onClick has returned.
                com.bumptech.glide.Glide.with(activity).load(R.drawable.bg14).into(activity.backgroundImage);
                // The transparent argument is a color resource id that is the same in every mode,
                // so the modes differ only in the picture.
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, _dialog);
                return;
            case 1:
                StatusEditActivity activity0 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog0 = (androidx.appcompat.app.AlertDialog) payload;
                activity0.onActionTaken();
                activity0.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity0).load(R.drawable.bg20).into(activity0.backgroundImage);
                PresetBackground.finishPick(activity0, android.R.color.transparent, activity0.backgroundImage, _dialog0);
                return;
            case 2:
                StatusEditActivity activity1 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog1 = (androidx.appcompat.app.AlertDialog) payload;
                activity1.onActionTaken();
                activity1.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity1).load(R.drawable.bg25).into(activity1.backgroundImage);
                PresetBackground.finishPick(activity1, android.R.color.transparent, activity1.backgroundImage, _dialog1);
                return;
            case 3:
                StatusEditActivity activity2 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog2 = (androidx.appcompat.app.AlertDialog) payload;
                activity2.backgroundLayout.setVisibility(View.VISIBLE);
                // Drawable ids are written out per case and are not derived from the mode. Mode 3
                // loads bg3, while its neighbours load bg25 and bg36.
                com.bumptech.glide.Glide.with(activity2).load(R.drawable.bg3).into(activity2.backgroundImage);
                PresetBackground.finishPick(activity2, android.R.color.transparent, activity2.backgroundImage, _dialog2);
                return;
            case 4:
                StatusEditActivity activity3 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog3 = (androidx.appcompat.app.AlertDialog) payload;
                activity3.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity3).load(R.drawable.bg36).into(activity3.backgroundImage);
                PresetBackground.finishPick(activity3, android.R.color.transparent, activity3.backgroundImage, _dialog3);
                return;
            case 5:
                StatusEditActivity activity4 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog4 = (androidx.appcompat.app.AlertDialog) payload;
                activity4.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity4).load(R.drawable.bg41).into(activity4.backgroundImage);
                PresetBackground.finishPick(activity4, android.R.color.transparent, activity4.backgroundImage, _dialog4);
                return;
            case 6:
                StatusEditActivity activity5 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog5 = (androidx.appcompat.app.AlertDialog) payload;
                activity5.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity5).load(R.drawable.bg47).into(activity5.backgroundImage);
                PresetBackground.finishPick(activity5, android.R.color.transparent, activity5.backgroundImage, _dialog5);
                return;
            case 7:
                StatusEditActivity activity6 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog6 = (androidx.appcompat.app.AlertDialog) payload;
                activity6.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity6).load(R.drawable.bg52).into(activity6.backgroundImage);
                PresetBackground.finishPick(activity6, android.R.color.transparent, activity6.backgroundImage, _dialog6);
                return;
            case 8:
                StatusEditActivity activity7 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog7 = (androidx.appcompat.app.AlertDialog) payload;
                activity7.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity7).load(R.drawable.bg58).into(activity7.backgroundImage);
                PresetBackground.finishPick(activity7, android.R.color.transparent, activity7.backgroundImage, _dialog7);
                return;
            case 9:
                StatusEditActivity activity8 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog8 = (androidx.appcompat.app.AlertDialog) payload;
                activity8.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity8).load(R.drawable.bg63).into(activity8.backgroundImage);
                PresetBackground.finishPick(activity8, android.R.color.transparent, activity8.backgroundImage, _dialog8);
                return;
            case 10:
                StatusEditActivity activity9 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog9 = (androidx.appcompat.app.AlertDialog) payload;
                activity9.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity9).load(R.drawable.bg69).into(activity9.backgroundImage);
                PresetBackground.finishPick(activity9, android.R.color.transparent, activity9.backgroundImage, _dialog9);
                return;
            case 11:
                StatusEditActivity activity10 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog10 = (androidx.appcompat.app.AlertDialog) payload;
                activity10.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity10).load(R.drawable.bg74).into(activity10.backgroundImage);
                PresetBackground.finishPick(activity10, android.R.color.transparent, activity10.backgroundImage, _dialog10);
                return;
            case 12:
                StatusEditActivity activity11 = this.activity;
                androidx.appcompat.app.AlertDialog _dialog11 = (androidx.appcompat.app.AlertDialog) payload;
                activity11.onActionTaken();
                activity11.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity11).load(R.drawable.bg80).into(activity11.backgroundImage);
                PresetBackground.finishPick(activity11, android.R.color.transparent, activity11.backgroundImage, _dialog11);
                return;
            // Any mode outside 0 to 12 lands here, and the payload must then be an EditText.
            default:
                StatusEditActivity activity12 = this.activity;
                EditText nameField = (EditText) payload;
                // The text is read when the view is tapped, not at construction, so it holds
                // whatever the user has typed by then. An empty field sets the status to an empty
                // string.
                String name = nameField.getText().toString();
                // Only the text changes; setText leaves the status view's typeface, size, color
                // and gravity as they were.
                activity12.statusText.setText(name);
                return;
        }
    }
}
