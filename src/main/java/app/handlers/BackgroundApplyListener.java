/*
 * Turns a tap on one preset background into a change of the status editor's background, with the
 * drawable chosen by an integer code fixed at construction. Each branch makes the activity's
 * backgroundLayout visible and has Glide load its drawable into the activity's backgroundImage. It
 * then hands the activity, a transparent colour resource, that same image view and the dialog to
 * PresetBackground.finishPick. The listener keeps no state beyond its three final fields, and all
 * effects land on views owned by the activity. Some codes also call the activity's onActionTaken
 * before the update.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

/**
 * One instance serves one tile, so every tile needs its own instance. Instances can share the same
 * activity and dialog and differ only in their code.
 */
public final class BackgroundApplyListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 12 each map to one drawable, and every other
     * value, negative ones included, takes the default branch.
     */
    public final int action;
    /**
     * Owns backgroundLayout and backgroundImage, which every branch writes to. It is also the
     * Glide context, so each load is tied to this activity's lifecycle.
     */
    public final StatusEditActivity activity;
    /**
     * Passed unchanged to PresetBackground.finishPick; this class never dismisses it itself.
     */
    public final AlertDialog dialog;

    /**
     * Ignores the clicked view, so the result depends only on the stored code. For example, code 7
     * loads bg5 and code 99 falls through to bg83.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View emojiElement) {
        switch (this.action) {
            case 0:
                StatusEditActivity statusEditActivity = this.activity;
                AlertDialog bottomSheetDialog = this.dialog;
                // Codes 0, 1, 5 and 6 call onActionTaken before changing the background. Codes 2
                // to 4, 7 to 12 and the default skip it, so a new preset added here must choose
                // which of the two forms it follows.
                statusEditActivity.onActionTaken();
                // The container is made visible before the load is started. Glide's into() may
                // deliver the drawable after onClick has returned, so the image appears in an
                // already visible layout.
                statusEditActivity.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity).load(R.drawable.bg12).into(statusEditActivity.backgroundImage);
                // finishPick receives the transparent colour's resource id, not a resolved colour
                // value, along with the image view Glide was just pointed at. The drawable is not
                // guaranteed to be set on that view yet.
                PresetBackground.finishPick(statusEditActivity, android.R.color.transparent, statusEditActivity.backgroundImage, bottomSheetDialog);
                return;
            case 1:
                StatusEditActivity statusEditActivity2 = this.activity;
                AlertDialog bottomSheetDialog2 = this.dialog;
                statusEditActivity2.onActionTaken();
                statusEditActivity2.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity2).load(R.drawable.bg18).into(statusEditActivity2.backgroundImage);
                PresetBackground.finishPick(statusEditActivity2, android.R.color.transparent, statusEditActivity2.backgroundImage, bottomSheetDialog2);
                return;
            case 2:
                StatusEditActivity statusEditActivity3 = this.activity;
                AlertDialog bottomSheetDialog3 = this.dialog;
                // From here the cases drop onActionTaken and repeat the same three steps with a
                // different drawable.
                statusEditActivity3.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity3).load(R.drawable.bg23).into(statusEditActivity3.backgroundImage);
                PresetBackground.finishPick(statusEditActivity3, android.R.color.transparent, statusEditActivity3.backgroundImage, bottomSheetDialog3);
                return;
            case 3:
                StatusEditActivity statusEditActivity4 = this.activity;
                AlertDialog bottomSheetDialog4 = this.dialog;
                statusEditActivity4.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity4).load(R.drawable.bg29).into(statusEditActivity4.backgroundImage);
                PresetBackground.finishPick(statusEditActivity4, android.R.color.transparent, statusEditActivity4.backgroundImage, bottomSheetDialog4);
                return;
            case 4:
                StatusEditActivity statusEditActivity5 = this.activity;
                AlertDialog bottomSheetDialog5 = this.dialog;
                statusEditActivity5.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity5).load(R.drawable.bg34).into(statusEditActivity5.backgroundImage);
                PresetBackground.finishPick(statusEditActivity5, android.R.color.transparent, statusEditActivity5.backgroundImage, bottomSheetDialog5);
                return;
            case 5:
                StatusEditActivity statusEditActivity6 = this.activity;
                AlertDialog bottomSheetDialog6 = this.dialog;
                // Codes 5 and 6 go back to calling onActionTaken first; only the drawable id
                // differs from codes 0 and 1.
                statusEditActivity6.onActionTaken();
                statusEditActivity6.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity6).load(R.drawable.bg40).into(statusEditActivity6.backgroundImage);
                PresetBackground.finishPick(statusEditActivity6, android.R.color.transparent, statusEditActivity6.backgroundImage, bottomSheetDialog6);
                return;
            case 6:
                StatusEditActivity statusEditActivity7 = this.activity;
                AlertDialog bottomSheetDialog7 = this.dialog;
                statusEditActivity7.onActionTaken();
                statusEditActivity7.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity7).load(R.drawable.bg45).into(statusEditActivity7.backgroundImage);
                PresetBackground.finishPick(statusEditActivity7, android.R.color.transparent, statusEditActivity7.backgroundImage, bottomSheetDialog7);
                return;
            case 7:
                StatusEditActivity statusEditActivity8 = this.activity;
                AlertDialog bottomSheetDialog8 = this.dialog;
                statusEditActivity8.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity8).load(R.drawable.bg5).into(statusEditActivity8.backgroundImage);
                PresetBackground.finishPick(statusEditActivity8, android.R.color.transparent, statusEditActivity8.backgroundImage, bottomSheetDialog8);
                return;
            case 8:
                StatusEditActivity statusEditActivity9 = this.activity;
                AlertDialog bottomSheetDialog9 = this.dialog;
                statusEditActivity9.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity9).load(R.drawable.bg56).into(statusEditActivity9.backgroundImage);
                PresetBackground.finishPick(statusEditActivity9, android.R.color.transparent, statusEditActivity9.backgroundImage, bottomSheetDialog9);
                return;
            case 9:
                StatusEditActivity statusEditActivity10 = this.activity;
                AlertDialog bottomSheetDialog10 = this.dialog;
                statusEditActivity10.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity10).load(R.drawable.bg61).into(statusEditActivity10.backgroundImage);
                PresetBackground.finishPick(statusEditActivity10, android.R.color.transparent, statusEditActivity10.backgroundImage, bottomSheetDialog10);
                return;
            case 10:
                StatusEditActivity statusEditActivity11 = this.activity;
                AlertDialog bottomSheetDialog11 = this.dialog;
                statusEditActivity11.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity11).load(R.drawable.bg67).into(statusEditActivity11.backgroundImage);
                PresetBackground.finishPick(statusEditActivity11, android.R.color.transparent, statusEditActivity11.backgroundImage, bottomSheetDialog11);
                return;
            case 11:
                StatusEditActivity statusEditActivity12 = this.activity;
                AlertDialog bottomSheetDialog12 = this.dialog;
                statusEditActivity12.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity12).load(R.drawable.bg72).into(statusEditActivity12.backgroundImage);
                PresetBackground.finishPick(statusEditActivity12, android.R.color.transparent, statusEditActivity12.backgroundImage, bottomSheetDialog12);
                return;
            case 12:
                StatusEditActivity statusEditActivity13 = this.activity;
                AlertDialog bottomSheetDialog13 = this.dialog;
                statusEditActivity13.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity13).load(R.drawable.bg78).into(statusEditActivity13.backgroundImage);
                PresetBackground.finishPick(statusEditActivity13, android.R.color.transparent, statusEditActivity13.backgroundImage, bottomSheetDialog13);
                return;
            // Reached by any code outside 0 to 12, so an out-of-range code still sets a background
            // (bg83) rather than doing nothing.
            default:
                StatusEditActivity statusEditActivity14 = this.activity;
                AlertDialog bottomSheetDialog14 = this.dialog;
                statusEditActivity14.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity14).load(R.drawable.bg83).into(statusEditActivity14.backgroundImage);
                PresetBackground.finishPick(statusEditActivity14, android.R.color.transparent, statusEditActivity14.backgroundImage, bottomSheetDialog14);
                return;
        }
    }

    /**
     * Arguments arrive as activity, dialog, code. The order of the assignments below has no
     * effect, since no field is read during construction.
     */
    public BackgroundApplyListener(StatusEditActivity statusEditActivity, AlertDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = statusEditActivity;
        this.dialog = bottomSheetDialog;
    }
}
