/*
 * Handles taps in a background chooser whose action depends on an integer code fixed at
 * construction. Code 0 asks for camera and external-storage write permission through Dexter and
 * closes the dialog straight away. The permission outcome goes to a StatusEditPermissionListener
 * built on the activity. Every other code shows the activity's backgroundLayout, has Glide load
 * one preset drawable into its backgroundImage and ends with PresetBackground.finishPick, which
 * receives the dialog. The listener keeps only its three final fields, and all visible changes
 * land on views owned by the activity.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.Objects;

/**
 * Each instance is bound to one code, so every option needs its own instance. Instances can share
 * one activity and dialog.
 */
public final class BackgroundPickerListener implements View.OnClickListener {
    /**
     * Code 0 is the permission request and codes 1 to 14 each pick a fixed drawable. Every other
     * value, negative ones included, picks bg10 through the default branch.
     */
    public final int action;
    /**
     * Supplies the views the branches write to, and serves as the context for both Dexter and
     * Glide.
     */
    public final StatusEditActivity activity;
    /**
     * Dismissed directly only for code 0. For preset codes it is handed to
     * PresetBackground.finishPick instead.
     */
    public final AlertDialog dialog;

    /**
     * The clicked view is ignored. For example, code 3 always loads bg21 and code 15 loads bg10,
     * whichever view fired the click.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View emojiElement) {
        switch (this.action) {
            case 0:
                StatusEditActivity statusEditActivity = this.activity;
                AlertDialog bottomSheetDialog = this.dialog;
                // Throws NullPointerException at once if the activity is null, before Dexter is
                // given it as a context.
                Objects.requireNonNull(statusEditActivity);
                // Both permissions are requested in a single check. The outcome is handled by
                // StatusEditPermissionListener with the same activity, not by this class, and no
                // background is set on this path.
                Dexter.withContext(statusEditActivity).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new StatusEditPermissionListener(statusEditActivity)).check();
                // Runs as soon as check() returns, so the chooser closes while the permission
                // prompt may still be pending. finishPick is never called on this path.
                bottomSheetDialog.dismiss();
                return;
            case 1:
                StatusEditActivity statusEditActivity2 = this.activity;
                AlertDialog bottomSheetDialog2 = this.dialog;
                // Codes 1 to 14 and the default share one pattern. Each shows backgroundLayout and
                // loads its drawable into backgroundImage. It then passes the activity, the
                // transparent colour, the image view and the dialog to PresetBackground.finishPick.
                statusEditActivity2.backgroundLayout.setVisibility(View.VISIBLE);
                // Glide runs this load under the activity's lifecycle, so the drawable can arrive
                // after onClick returns.
                Glide.with(statusEditActivity2).load(R.drawable.bg1).into(statusEditActivity2.backgroundImage);
                // finishPick is called right away with the transparent colour's resource id and
                // the same image view Glide targets. It does not wait for the load to finish.
                PresetBackground.finishPick(statusEditActivity2, android.R.color.transparent, statusEditActivity2.backgroundImage, bottomSheetDialog2);
                return;
            case 2:
                StatusEditActivity statusEditActivity3 = this.activity;
                AlertDialog bottomSheetDialog3 = this.dialog;
                // Codes 2, 10, 11 and the default call onActionTaken before the update. The other
                // preset codes skip it, so a new case has to pick one of the two forms.
                statusEditActivity3.onActionTaken();
                statusEditActivity3.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity3).load(R.drawable.bg16).into(statusEditActivity3.backgroundImage);
                PresetBackground.finishPick(statusEditActivity3, android.R.color.transparent, statusEditActivity3.backgroundImage, bottomSheetDialog3);
                return;
            case 3:
                StatusEditActivity statusEditActivity4 = this.activity;
                AlertDialog bottomSheetDialog4 = this.dialog;
                statusEditActivity4.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity4).load(R.drawable.bg21).into(statusEditActivity4.backgroundImage);
                PresetBackground.finishPick(statusEditActivity4, android.R.color.transparent, statusEditActivity4.backgroundImage, bottomSheetDialog4);
                return;
            case 4:
                StatusEditActivity statusEditActivity5 = this.activity;
                AlertDialog bottomSheetDialog5 = this.dialog;
                statusEditActivity5.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity5).load(R.drawable.bg27).into(statusEditActivity5.backgroundImage);
                PresetBackground.finishPick(statusEditActivity5, android.R.color.transparent, statusEditActivity5.backgroundImage, bottomSheetDialog5);
                return;
            case 5:
                StatusEditActivity statusEditActivity6 = this.activity;
                AlertDialog bottomSheetDialog6 = this.dialog;
                statusEditActivity6.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity6).load(R.drawable.bg32).into(statusEditActivity6.backgroundImage);
                PresetBackground.finishPick(statusEditActivity6, android.R.color.transparent, statusEditActivity6.backgroundImage, bottomSheetDialog6);
                return;
            case 6:
                StatusEditActivity statusEditActivity7 = this.activity;
                AlertDialog bottomSheetDialog7 = this.dialog;
                statusEditActivity7.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity7).load(R.drawable.bg38).into(statusEditActivity7.backgroundImage);
                PresetBackground.finishPick(statusEditActivity7, android.R.color.transparent, statusEditActivity7.backgroundImage, bottomSheetDialog7);
                return;
            case 7:
                StatusEditActivity statusEditActivity8 = this.activity;
                AlertDialog bottomSheetDialog8 = this.dialog;
                statusEditActivity8.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity8).load(R.drawable.bg43).into(statusEditActivity8.backgroundImage);
                PresetBackground.finishPick(statusEditActivity8, android.R.color.transparent, statusEditActivity8.backgroundImage, bottomSheetDialog8);
                return;
            case 8:
                StatusEditActivity statusEditActivity9 = this.activity;
                AlertDialog bottomSheetDialog9 = this.dialog;
                statusEditActivity9.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity9).load(R.drawable.bg49).into(statusEditActivity9.backgroundImage);
                PresetBackground.finishPick(statusEditActivity9, android.R.color.transparent, statusEditActivity9.backgroundImage, bottomSheetDialog9);
                return;
            case 9:
                StatusEditActivity statusEditActivity10 = this.activity;
                AlertDialog bottomSheetDialog10 = this.dialog;
                statusEditActivity10.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity10).load(R.drawable.bg54).into(statusEditActivity10.backgroundImage);
                PresetBackground.finishPick(statusEditActivity10, android.R.color.transparent, statusEditActivity10.backgroundImage, bottomSheetDialog10);
                return;
            case 10:
                StatusEditActivity statusEditActivity11 = this.activity;
                AlertDialog bottomSheetDialog11 = this.dialog;
                // Codes 10 and 11 are the other numbered presets here that call onActionTaken
                // first.
                statusEditActivity11.onActionTaken();
                statusEditActivity11.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity11).load(R.drawable.bg60).into(statusEditActivity11.backgroundImage);
                PresetBackground.finishPick(statusEditActivity11, android.R.color.transparent, statusEditActivity11.backgroundImage, bottomSheetDialog11);
                return;
            case 11:
                StatusEditActivity statusEditActivity12 = this.activity;
                AlertDialog bottomSheetDialog12 = this.dialog;
                statusEditActivity12.onActionTaken();
                statusEditActivity12.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity12).load(R.drawable.bg65).into(statusEditActivity12.backgroundImage);
                PresetBackground.finishPick(statusEditActivity12, android.R.color.transparent, statusEditActivity12.backgroundImage, bottomSheetDialog12);
                return;
            case 12:
                StatusEditActivity statusEditActivity13 = this.activity;
                AlertDialog bottomSheetDialog13 = this.dialog;
                statusEditActivity13.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity13).load(R.drawable.bg7).into(statusEditActivity13.backgroundImage);
                PresetBackground.finishPick(statusEditActivity13, android.R.color.transparent, statusEditActivity13.backgroundImage, bottomSheetDialog13);
                return;
            case 13:
                StatusEditActivity statusEditActivity14 = this.activity;
                AlertDialog bottomSheetDialog14 = this.dialog;
                statusEditActivity14.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity14).load(R.drawable.bg76).into(statusEditActivity14.backgroundImage);
                PresetBackground.finishPick(statusEditActivity14, android.R.color.transparent, statusEditActivity14.backgroundImage, bottomSheetDialog14);
                return;
            case 14:
                StatusEditActivity statusEditActivity15 = this.activity;
                AlertDialog bottomSheetDialog15 = this.dialog;
                statusEditActivity15.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity15).load(R.drawable.bg81).into(statusEditActivity15.backgroundImage);
                PresetBackground.finishPick(statusEditActivity15, android.R.color.transparent, statusEditActivity15.backgroundImage, bottomSheetDialog15);
                return;
            // Any code other than 0 to 14 lands here, so an unexpected code still sets bg10 and
            // calls onActionTaken rather than doing nothing.
            default:
                StatusEditActivity statusEditActivity16 = this.activity;
                AlertDialog bottomSheetDialog16 = this.dialog;
                statusEditActivity16.onActionTaken();
                statusEditActivity16.backgroundLayout.setVisibility(View.VISIBLE);
                Glide.with(statusEditActivity16).load(R.drawable.bg10).into(statusEditActivity16.backgroundImage);
                PresetBackground.finishPick(statusEditActivity16, android.R.color.transparent, statusEditActivity16.backgroundImage, bottomSheetDialog16);
                return;
        }
    }

    /**
     * The code is stored as given, with no range check. Out-of-range values are only resolved at
     * click time, by the default branch.
     */
    public BackgroundPickerListener(StatusEditActivity statusEditActivity, AlertDialog bottomSheetDialog, int i) {
        this.action = i;
        this.activity = statusEditActivity;
        this.dialog = bottomSheetDialog;
    }
}
