/*
 * Handles a tap on one choice in a background picker dialog or, in the default mode, a tap that
 * closes the main screen. The int mode given to the constructor picks the branch. Modes 0 to 13
 * treat the activity as a StatusEditActivity, make its background container visible, load one
 * fixed drawable into its background image with Glide, and hand the image and dialog to
 * PresetBackground.finishPick. Any other mode treats the activity as a MainActivity, finishes it
 * and dismisses the dialog. The fields never change after construction, so repeated clicks on one
 * instance run the same branch.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

/**
 * All three fields are final and set only by the constructor, so one instance always runs one
 * branch against one activity and one dialog.
 */
public final class BackgroundPickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Each value from 0 to 13 maps to one drawable, for example 0
     * loads bg13 and 13 loads bg84, and every other value, negative ones included, falls to the
     * default branch.
     */
    public final int mode;
    /**
     * Declared as AppCompatActivity but cast in onClick: to StatusEditActivity for modes 0 to 13
     * and to MainActivity otherwise. Passing the wrong kind for the mode throws ClassCastException
     * when the view is tapped, not at construction.
     */
    public final AppCompatActivity activity;
    /**
     * The dialog the choice was made from. Background modes pass it to PresetBackground.finishPick,
     * and the default mode dismisses it.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    /**
     * Stores the arguments without checks, so a null activity or dialog is only detected when
     * onClick dereferences it.
     */
    public BackgroundPickListener(AppCompatActivity activity, androidx.appcompat.app.AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Background cases share one sequence: optionally call onActionTaken, show the
        // container, load the drawable with Glide, then pass the dialog to PresetBackground.finishPick.
        switch (mode) {
            // Mode 0 is the template for the background cases. Modes 1 to 13 differ from it only
            // in the drawable id and in whether onActionTaken runs first.
            case 0:
                StatusEditActivity activity = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog = this.dialog;
                // The container is made visible before the load, so the image view Glide targets
                // is shown even if an earlier state left the container hidden.
                activity.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity).load(R.drawable.bg13).into(activity.backgroundImage);
                // The color argument is the framework's transparent color resource id, not a color
                // value. It is identical in every background mode, so only the picture differs
                // between modes.
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, _dialog);
                return;
            case 1:
                StatusEditActivity activity0 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog0 = this.dialog;
                activity0.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity0).load(R.drawable.bg19).into(activity0.backgroundImage);
                PresetBackground.finishPick(activity0, android.R.color.transparent, activity0.backgroundImage, _dialog0);
                return;
            case 2:
                StatusEditActivity activity1 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog1 = this.dialog;
                activity1.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity1).load(R.drawable.bg24).into(activity1.backgroundImage);
                PresetBackground.finishPick(activity1, android.R.color.transparent, activity1.backgroundImage, _dialog1);
                return;
            // Mode 3 loads bg30, between bg24 for mode 2 and bg35 for mode 4. Drawable ids are
            // written out per case and are not computed from the mode.
            case 3:
                StatusEditActivity activity2 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog2 = this.dialog;
                // Only modes 3, 4, 5 and 13 call onActionTaken here. The other background
                // modes change the image without it.
                activity2.onActionTaken();
                activity2.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity2).load(R.drawable.bg30).into(activity2.backgroundImage);
                PresetBackground.finishPick(activity2, android.R.color.transparent, activity2.backgroundImage, _dialog2);
                return;
            case 4:
                StatusEditActivity activity3 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog3 = this.dialog;
                activity3.onActionTaken();
                activity3.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity3).load(R.drawable.bg35).into(activity3.backgroundImage);
                PresetBackground.finishPick(activity3, android.R.color.transparent, activity3.backgroundImage, _dialog3);
                return;
            case 5:
                StatusEditActivity activity4 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog4 = this.dialog;
                activity4.onActionTaken();
                activity4.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity4).load(R.drawable.bg4).into(activity4.backgroundImage);
                PresetBackground.finishPick(activity4, android.R.color.transparent, activity4.backgroundImage, _dialog4);
                return;
            case 6:
                StatusEditActivity activity5 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog5 = this.dialog;
                activity5.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity5).load(R.drawable.bg46).into(activity5.backgroundImage);
                PresetBackground.finishPick(activity5, android.R.color.transparent, activity5.backgroundImage, _dialog5);
                return;
            case 7:
                StatusEditActivity activity6 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog6 = this.dialog;
                activity6.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity6).load(R.drawable.bg51).into(activity6.backgroundImage);
                PresetBackground.finishPick(activity6, android.R.color.transparent, activity6.backgroundImage, _dialog6);
                return;
            case 8:
                StatusEditActivity activity7 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog7 = this.dialog;
                activity7.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity7).load(R.drawable.bg57).into(activity7.backgroundImage);
                PresetBackground.finishPick(activity7, android.R.color.transparent, activity7.backgroundImage, _dialog7);
                return;
            case 9:
                StatusEditActivity activity8 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog8 = this.dialog;
                activity8.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity8).load(R.drawable.bg62).into(activity8.backgroundImage);
                PresetBackground.finishPick(activity8, android.R.color.transparent, activity8.backgroundImage, _dialog8);
                return;
            case 10:
                StatusEditActivity activity9 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog9 = this.dialog;
                activity9.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity9).load(R.drawable.bg68).into(activity9.backgroundImage);
                PresetBackground.finishPick(activity9, android.R.color.transparent, activity9.backgroundImage, _dialog9);
                return;
            case 11:
                StatusEditActivity activity10 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog10 = this.dialog;
                activity10.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity10).load(R.drawable.bg73).into(activity10.backgroundImage);
                PresetBackground.finishPick(activity10, android.R.color.transparent, activity10.backgroundImage, _dialog10);
                return;
            case 12:
                StatusEditActivity activity11 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog11 = this.dialog;
                activity11.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity11).load(R.drawable.bg79).into(activity11.backgroundImage);
                PresetBackground.finishPick(activity11, android.R.color.transparent, activity11.backgroundImage, _dialog11);
                return;
            case 13:
                StatusEditActivity activity12 = (StatusEditActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog12 = this.dialog;
                // As in modes 3 to 5, the call comes before the container is shown and the image
                // is replaced.
                activity12.onActionTaken();
                activity12.backgroundLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(activity12).load(R.drawable.bg84).into(activity12.backgroundImage);
                PresetBackground.finishPick(activity12, android.R.color.transparent, activity12.backgroundImage, _dialog12);
                return;
            // Reached for every mode outside 0 to 13. Here the dialog is only dismissed and is
            // never passed to finishPick.
            default:
                MainActivity activity13 = (MainActivity) this.activity;
                androidx.appcompat.app.AlertDialog _dialog13 = this.dialog;
                // finish only schedules the activity's teardown and returns, so the dismiss call
                // on the next line still runs during this tap.
                activity13.finish();
                _dialog13.dismiss();
        }
    }
}
