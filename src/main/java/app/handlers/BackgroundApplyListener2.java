/*
 * Turns a tap on one chooser tile into a preset background for the editor. The index fixed at
 * construction picks one drawable. The tap makes the activity's background layout visible, starts
 * a Glide load of that drawable into the activity's background image, and then hands the same
 * image view and the tile's dialog to PresetBackground.finishPick. The instance has no mutable
 * state of its own; the activity's backgroundLayout and backgroundImage are the shared state it
 * changes, and a few indices first call onActionTaken on the activity.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

// Applies the preset background picked by caseIndex to the editor's background image.
public final class BackgroundApplyListener2 implements View.OnClickListener {
    /**
     * Set once at construction and never changed. Values 0 to 12 pick a named case, and every
     * other value, negatives included, falls to default. In BackgroundChooserListener the index
     * points at the drawable named like the tile, such as index 0 for the bg15 tile and
     * R.drawable.bg15.
     */
    public final int caseIndex;
    /**
     * The editor whose backgroundLayout and backgroundImage each case changes. It is dereferenced
     * with no null check, so a null activity makes onClick throw NullPointerException.
     */
    public final StatusEditActivity activity;
    /**
     * This is the dialog the tile belongs to. Each case passes it to PresetBackground.finishPick
     * together with the background image.
     */
    public final AlertDialog dialog;

    /**
     * Branches only on caseIndex and never reads the view argument, so any view wired to this
     * instance gets the same steps.
     */
    @Override
    public final void onClick(View view) {
        // Every case follows the same order. It shows the layout, starts the Glide load, and then
        // calls PresetBackground.finishPick with the same image view and dialog.
        switch (caseIndex) {
            case 0: {
                // The fields are final, so these locals only shadow them with the same values;
                // each case repeats this copy.
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                // 0 is View.VISIBLE. Glide loads asynchronously, so this line and the next only
                // start the request. The drawable may reach backgroundImage after finishPick has
                // already run.
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg15).into(activity.backgroundImage);
                // Every case passes android.R.color.transparent, so the cases differ only in the
                // drawable and in whether onActionTaken runs.
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 1: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                // Only cases 1, 10, 11 and 12 call onActionTaken before the layout is shown.
                // Moving a preset to another case therefore changes whether this step runs for it.
                activity.onActionTaken();
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg2).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 2: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                // Index 2 comes from the bg26 tile and, like most cases, goes straight to showing
                // the layout without calling onActionTaken.
                Glide.with(activity).load(R.drawable.bg26).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 3: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg31).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 4: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg37).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 5: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg42).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 6: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg48).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 7: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg53).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 8: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg59).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 9: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg64).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 10: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                // Index 10 is reached from the bg70 tile, and onActionTaken runs before the
                // visibility change and the Glide load.
                activity.onActionTaken();
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg70).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 11: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.onActionTaken();
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg75).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 12: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.onActionTaken();
                activity.backgroundLayout.setVisibility(0);
                // Index 12 loads R.drawable.bg8 for the bg8 tile, so the index order follows the
                // case list and not the number in the drawable name.
                Glide.with(activity).load(R.drawable.bg8).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            // The chooser wires the bg9 tile with index 13, which has no case of its own. It
            // therefore lands here and loads R.drawable.bg9, and any other unmatched index loads
            // the same drawable.
            default: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg9).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
        }
    }

    /**
     * The parameters come in (activity, dialog, index) order, while caseIndex is assigned first.
     * No argument is checked, so a null activity only shows up when onClick runs.
     */
    public BackgroundApplyListener2(StatusEditActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }
}
