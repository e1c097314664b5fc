/*
 * Serves as the click handler for two roles, chosen by an index fixed at construction. Index 0
 * inflates the background chooser layout into a new AlertDialog that cannot be cancelled and has a
 * transparent window. It attaches a listener to the close button and to each of the 84 image
 * tiles, shows the chooser, and then dismisses the dialog this instance was built with. Each tile
 * listener gets the new chooser as its dialog. The 14 tiles that belong to this class get indices
 * 1 to 14, and each of those loads a preset drawable into the activity's background image and
 * passes the chooser on to PresetBackground.finishPick.
 */
package app.handlers;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.Objects;

// Index 0 builds the background chooser dialog; the other indices apply one preset background.
public final class BackgroundChooserListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 builds the chooser, 1 to 13 pick a named preset, and 14 or any
     * other value falls to default. Case 0 only ever creates instances of this class with indices
     * 1 to 14, each paired with the tile whose drawable has the same name, such as 14 for bg82.
     */
    public final int caseIndex;
    /**
     * Supplies the builder's context, the layout inflater, and the backgroundLayout and
     * backgroundImage views that the preset cases change. Only case 0 checks it for null.
     */
    public final StatusEditActivity activity;
    /**
     * For case 0 this is the dialog that gets dismissed once the chooser is wired. For the other
     * cases it is the chooser itself, which is passed on to PresetBackground.finishPick.
     */
    public final AlertDialog dialog;

    /**
     * Reads only caseIndex and the two fields and never the tapped view, so any view can share an
     * instance and get the same behaviour.
     */
    @Override
    public final void onClick(View view) {
        // Case 0 and the preset cases share nothing beyond these fields, and a chooser built by
        // case 0 holds its own separate instances for indices 1 to 14.
        switch (caseIndex) {
            case 0: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                // Throws NullPointerException before anything is built, so a null activity never
                // leaves a half-wired dialog behind.
                Objects.requireNonNull(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = activity.getLayoutInflater();
                // A null parent is passed because the inflated view is not attached anywhere yet;
                // setView on the next line hands it to the dialog.
                View layout = inflater.inflate(R.layout.background_choose_layout, (ViewGroup) null);
                builder.setView(layout);
                // create() builds the dialog without showing it, so the window background and
                // every listener can still be set up before show() below.
                AlertDialog chooser = builder.create();
                // With both flags false, neither the back key nor a tap outside closes the
                // chooser. It stays up until code closes it, which here means the close button's
                // listener or whatever the tile listeners do.
                chooser.setCancelable(false);
                chooser.setCanceledOnTouchOutside(false);
                // ColorDrawable(0) has alpha 0, so the window's default background draws nothing
                // and only the inflated layout is seen.
                chooser.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Each id must exist in background_choose_layout. findViewById returns null for a
                // missing id, and the matching setOnClickListener call below then throws
                // NullPointerException; the casts assume every view is an ImageView.
                ImageView closeButton = (ImageView) layout.findViewById(R.id.closeButton);
                // The number in each variable name always equals the number in its tile id, while
                // the wiring below mixes listener classes in a different pattern.
                ImageView bg1 = (ImageView) layout.findViewById(R.id.bg1);
                ImageView bg2 = (ImageView) layout.findViewById(R.id.bg2);
                ImageView bg3 = (ImageView) layout.findViewById(R.id.bg3);
                ImageView bg4 = (ImageView) layout.findViewById(R.id.bg4);
                ImageView bg5 = (ImageView) layout.findViewById(R.id.bg5);
                ImageView bg6 = (ImageView) layout.findViewById(R.id.bg6);
                ImageView bg7 = (ImageView) layout.findViewById(R.id.bg7);
                ImageView bg8 = (ImageView) layout.findViewById(R.id.bg8);
                ImageView bg9 = (ImageView) layout.findViewById(R.id.bg9);
                ImageView bg10 = (ImageView) layout.findViewById(R.id.bg10);
                ImageView bg11 = (ImageView) layout.findViewById(R.id.bg11);
                ImageView bg12 = (ImageView) layout.findViewById(R.id.bg12);
                ImageView bg13 = (ImageView) layout.findViewById(R.id.bg13);
                ImageView bg14 = (ImageView) layout.findViewById(R.id.bg14);
                ImageView bg15 = (ImageView) layout.findViewById(R.id.bg15);
                ImageView bg16 = (ImageView) layout.findViewById(R.id.bg16);
                ImageView bg17 = (ImageView) layout.findViewById(R.id.bg17);
                ImageView bg18 = (ImageView) layout.findViewById(R.id.bg18);
                ImageView bg19 = (ImageView) layout.findViewById(R.id.bg19);
                ImageView bg20 = (ImageView) layout.findViewById(R.id.bg20);
                ImageView bg21 = (ImageView) layout.findViewById(R.id.bg21);
                ImageView bg22 = (ImageView) layout.findViewById(R.id.bg22);
                ImageView bg23 = (ImageView) layout.findViewById(R.id.bg23);
                ImageView bg24 = (ImageView) layout.findViewById(R.id.bg24);
                ImageView bg25 = (ImageView) layout.findViewById(R.id.bg25);
                ImageView bg26 = (ImageView) layout.findViewById(R.id.bg26);
                ImageView bg27 = (ImageView) layout.findViewById(R.id.bg27);
                ImageView bg28 = (ImageView) layout.findViewById(R.id.bg28);
                ImageView bg29 = (ImageView) layout.findViewById(R.id.bg29);
                ImageView bg30 = (ImageView) layout.findViewById(R.id.bg30);
                ImageView bg31 = (ImageView) layout.findViewById(R.id.bg31);
                ImageView bg32 = (ImageView) layout.findViewById(R.id.bg32);
                ImageView bg33 = (ImageView) layout.findViewById(R.id.bg33);
                ImageView bg34 = (ImageView) layout.findViewById(R.id.bg34);
                ImageView bg35 = (ImageView) layout.findViewById(R.id.bg35);
                ImageView bg36 = (ImageView) layout.findViewById(R.id.bg36);
                ImageView bg37 = (ImageView) layout.findViewById(R.id.bg37);
                ImageView bg38 = (ImageView) layout.findViewById(R.id.bg38);
                ImageView bg39 = (ImageView) layout.findViewById(R.id.bg39);
                ImageView bg40 = (ImageView) layout.findViewById(R.id.bg40);
                ImageView bg41 = (ImageView) layout.findViewById(R.id.bg41);
                ImageView bg42 = (ImageView) layout.findViewById(R.id.bg42);
                ImageView bg43 = (ImageView) layout.findViewById(R.id.bg43);
                ImageView bg44 = (ImageView) layout.findViewById(R.id.bg44);
                ImageView bg45 = (ImageView) layout.findViewById(R.id.bg45);
                ImageView bg46 = (ImageView) layout.findViewById(R.id.bg46);
                ImageView bg47 = (ImageView) layout.findViewById(R.id.bg47);
                ImageView bg48 = (ImageView) layout.findViewById(R.id.bg48);
                ImageView bg49 = (ImageView) layout.findViewById(R.id.bg49);
                ImageView bg50 = (ImageView) layout.findViewById(R.id.bg50);
                ImageView bg51 = (ImageView) layout.findViewById(R.id.bg51);
                ImageView bg52 = (ImageView) layout.findViewById(R.id.bg52);
                ImageView bg53 = (ImageView) layout.findViewById(R.id.bg53);
                ImageView bg54 = (ImageView) layout.findViewById(R.id.bg54);
                ImageView bg55 = (ImageView) layout.findViewById(R.id.bg55);
                ImageView bg56 = (ImageView) layout.findViewById(R.id.bg56);
                ImageView bg57 = (ImageView) layout.findViewById(R.id.bg57);
                ImageView bg58 = (ImageView) layout.findViewById(R.id.bg58);
                ImageView bg59 = (ImageView) layout.findViewById(R.id.bg59);
                ImageView bg60 = (ImageView) layout.findViewById(R.id.bg60);
                ImageView bg61 = (ImageView) layout.findViewById(R.id.bg61);
                ImageView bg62 = (ImageView) layout.findViewById(R.id.bg62);
                ImageView bg63 = (ImageView) layout.findViewById(R.id.bg63);
                ImageView bg64 = (ImageView) layout.findViewById(R.id.bg64);
                ImageView bg65 = (ImageView) layout.findViewById(R.id.bg65);
                ImageView bg66 = (ImageView) layout.findViewById(R.id.bg66);
                ImageView bg67 = (ImageView) layout.findViewById(R.id.bg67);
                ImageView bg68 = (ImageView) layout.findViewById(R.id.bg68);
                ImageView bg69 = (ImageView) layout.findViewById(R.id.bg69);
                ImageView bg70 = (ImageView) layout.findViewById(R.id.bg70);
                ImageView bg71 = (ImageView) layout.findViewById(R.id.bg71);
                ImageView bg72 = (ImageView) layout.findViewById(R.id.bg72);
                ImageView bg73 = (ImageView) layout.findViewById(R.id.bg73);
                ImageView bg74 = (ImageView) layout.findViewById(R.id.bg74);
                ImageView bg75 = (ImageView) layout.findViewById(R.id.bg75);
                ImageView bg76 = (ImageView) layout.findViewById(R.id.bg76);
                ImageView bg77 = (ImageView) layout.findViewById(R.id.bg77);
                ImageView bg78 = (ImageView) layout.findViewById(R.id.bg78);
                ImageView bg79 = (ImageView) layout.findViewById(R.id.bg79);
                ImageView bg80 = (ImageView) layout.findViewById(R.id.bg80);
                ImageView bg81 = (ImageView) layout.findViewById(R.id.bg81);
                ImageView bg82 = (ImageView) layout.findViewById(R.id.bg82);
                ImageView bg83 = (ImageView) layout.findViewById(R.id.bg83);
                ImageView bg84 = (ImageView) layout.findViewById(R.id.bg84);
                // Each tile gets a fresh listener that holds the chooser, not this.dialog, plus an
                // index. The index selects a case inside the target class; it is not a tile
                // number. Six listener classes share the 84 tiles, so reordering the cases in any
                // of them retargets every tile that points at it.
                bg1.setOnClickListener(new BackgroundPickerListener(activity, chooser, 1));
                // For example, bg2 maps to BackgroundApplyListener2 index 1, and that case also
                // calls onActionTaken before loading R.drawable.bg2.
                bg2.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 1));
                bg3.setOnClickListener(new StatusEditClickListener(activity, chooser, 3));
                bg4.setOnClickListener(new BackgroundPickListener(activity, chooser, 5));
                bg5.setOnClickListener(new BackgroundApplyListener(activity, chooser, 7));
                // The bg6 tile maps to this class with index 10, which calls onActionTaken and
                // loads R.drawable.bg6. No tile gets index 0 of this class, so tapping a tile
                // cannot rebuild the chooser through it.
                bg6.setOnClickListener(new BackgroundChooserListener(activity, chooser, 10));
                bg7.setOnClickListener(new BackgroundPickerListener(activity, chooser, 12));
                bg8.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 12));
                // The bg8 and bg9 tiles use BackgroundApplyListener2 indices 12 and 13. Index 13
                // has no named case there, so it reaches that class's default, which loads
                // R.drawable.bg9.
                bg9.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 13));
                bg10.setOnClickListener(new BackgroundPickerListener(activity, chooser, 15));
                // The bg11 tile uses index 1, the first preset case below, which loads
                // R.drawable.bg11 without calling onActionTaken.
                bg11.setOnClickListener(new BackgroundChooserListener(activity, chooser, 1));
                bg12.setOnClickListener(new BackgroundApplyListener(activity, chooser, 0));
                bg13.setOnClickListener(new BackgroundPickListener(activity, chooser, 0));
                bg14.setOnClickListener(new StatusEditClickListener(activity, chooser, 0));
                bg15.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 0));
                bg16.setOnClickListener(new BackgroundPickerListener(activity, chooser, 2));
                bg17.setOnClickListener(new BackgroundChooserListener(activity, chooser, 2));
                bg18.setOnClickListener(new BackgroundApplyListener(activity, chooser, 1));
                bg19.setOnClickListener(new BackgroundPickListener(activity, chooser, 1));
                bg20.setOnClickListener(new StatusEditClickListener(activity, chooser, 1));
                bg21.setOnClickListener(new BackgroundPickerListener(activity, chooser, 3));
                bg22.setOnClickListener(new BackgroundChooserListener(activity, chooser, 3));
                bg23.setOnClickListener(new BackgroundApplyListener(activity, chooser, 2));
                bg24.setOnClickListener(new BackgroundPickListener(activity, chooser, 2));
                bg25.setOnClickListener(new StatusEditClickListener(activity, chooser, 2));
                bg26.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 2));
                bg27.setOnClickListener(new BackgroundPickerListener(activity, chooser, 4));
                bg28.setOnClickListener(new BackgroundChooserListener(activity, chooser, 4));
                bg29.setOnClickListener(new BackgroundApplyListener(activity, chooser, 3));
                bg30.setOnClickListener(new BackgroundPickListener(activity, chooser, 3));
                bg31.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 3));
                bg32.setOnClickListener(new BackgroundPickerListener(activity, chooser, 5));
                bg33.setOnClickListener(new BackgroundChooserListener(activity, chooser, 5));
                bg34.setOnClickListener(new BackgroundApplyListener(activity, chooser, 4));
                bg35.setOnClickListener(new BackgroundPickListener(activity, chooser, 4));
                bg36.setOnClickListener(new StatusEditClickListener(activity, chooser, 4));
                bg37.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 4));
                bg38.setOnClickListener(new BackgroundPickerListener(activity, chooser, 6));
                bg39.setOnClickListener(new BackgroundChooserListener(activity, chooser, 6));
                bg40.setOnClickListener(new BackgroundApplyListener(activity, chooser, 5));
                bg41.setOnClickListener(new StatusEditClickListener(activity, chooser, 5));
                bg42.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 5));
                bg43.setOnClickListener(new BackgroundPickerListener(activity, chooser, 7));
                bg44.setOnClickListener(new BackgroundChooserListener(activity, chooser, 7));
                bg45.setOnClickListener(new BackgroundApplyListener(activity, chooser, 6));
                bg46.setOnClickListener(new BackgroundPickListener(activity, chooser, 6));
                bg47.setOnClickListener(new StatusEditClickListener(activity, chooser, 6));
                bg48.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 6));
                bg49.setOnClickListener(new BackgroundPickerListener(activity, chooser, 8));
                // bg50 here, with bg55 and bg6, are the tiles of this class whose cases call
                // onActionTaken, through indices 8, 9 and 10.
                bg50.setOnClickListener(new BackgroundChooserListener(activity, chooser, 8));
                bg51.setOnClickListener(new BackgroundPickListener(activity, chooser, 7));
                bg52.setOnClickListener(new StatusEditClickListener(activity, chooser, 7));
                bg53.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 7));
                bg54.setOnClickListener(new BackgroundPickerListener(activity, chooser, 9));
                bg55.setOnClickListener(new BackgroundChooserListener(activity, chooser, 9));
                bg56.setOnClickListener(new BackgroundApplyListener(activity, chooser, 8));
                bg57.setOnClickListener(new BackgroundPickListener(activity, chooser, 8));
                bg58.setOnClickListener(new StatusEditClickListener(activity, chooser, 8));
                bg59.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 8));
                bg60.setOnClickListener(new BackgroundPickerListener(activity, chooser, 10));
                bg61.setOnClickListener(new BackgroundApplyListener(activity, chooser, 9));
                bg62.setOnClickListener(new BackgroundPickListener(activity, chooser, 9));
                bg63.setOnClickListener(new StatusEditClickListener(activity, chooser, 9));
                bg64.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 9));
                bg65.setOnClickListener(new BackgroundPickerListener(activity, chooser, 11));
                bg66.setOnClickListener(new BackgroundChooserListener(activity, chooser, 11));
                bg67.setOnClickListener(new BackgroundApplyListener(activity, chooser, 10));
                bg68.setOnClickListener(new BackgroundPickListener(activity, chooser, 10));
                bg69.setOnClickListener(new StatusEditClickListener(activity, chooser, 10));
                bg70.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 10));
                bg71.setOnClickListener(new BackgroundChooserListener(activity, chooser, 12));
                bg72.setOnClickListener(new BackgroundApplyListener(activity, chooser, 11));
                bg73.setOnClickListener(new BackgroundPickListener(activity, chooser, 11));
                bg74.setOnClickListener(new StatusEditClickListener(activity, chooser, 11));
                bg75.setOnClickListener(new BackgroundApplyListener2(activity, chooser, 11));
                bg76.setOnClickListener(new BackgroundPickerListener(activity, chooser, 13));
                bg77.setOnClickListener(new BackgroundChooserListener(activity, chooser, 13));
                bg78.setOnClickListener(new BackgroundApplyListener(activity, chooser, 12));
                bg79.setOnClickListener(new BackgroundPickListener(activity, chooser, 12));
                bg80.setOnClickListener(new StatusEditClickListener(activity, chooser, 12));
                bg81.setOnClickListener(new BackgroundPickerListener(activity, chooser, 14));
                // The bg82 tile gets index 14, which has no named case, so default serves it and
                // loads R.drawable.bg82.
                bg82.setOnClickListener(new BackgroundChooserListener(activity, chooser, 14));
                bg83.setOnClickListener(new BackgroundApplyListener(activity, chooser, 13));
                bg84.setOnClickListener(new BackgroundPickListener(activity, chooser, 13));
                // The close button's listener also receives the chooser, so it acts on the new
                // dialog rather than the one dismissed below.
                closeButton.setOnClickListener(new ShareClickListener(chooser, 2));
                // The chooser is shown only after every listener is attached, so no tile appears
                // without one. It also goes up before the old dialog is dismissed, so this code
                // leaves no moment with neither dialog shown.
                chooser.show();
                // For index 0, this.dialog must not be null; otherwise this call throws after the
                // chooser is already on screen.
                dialog.dismiss();
                return;
            }
            // Cases 1 to 13 work like BackgroundApplyListener2. Each shows the layout (0 is
            // View.VISIBLE), starts the Glide load, and then passes the image and this.dialog to
            // PresetBackground.finishPick.
            case 1: {
                // The final fields are copied into locals of the same name that hold the same
                // values, so this adds no state.
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                // Index 1 serves the bg11 tile, and the layout is made visible before the load is
                // queued.
                Glide.with(activity).load(R.drawable.bg11).into(activity.backgroundImage);
                // Every preset case passes android.R.color.transparent and the chooser held in
                // this.dialog, so the cases differ only in the drawable and in the onActionTaken
                // call.
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 2: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg17).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 3: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                // Indices 1 to 7 serve bg11, bg17, bg22, bg28, bg33, bg39 and bg44 in turn. A new
                // preset therefore needs both a case here and a wiring line in case 0 that uses
                // the matching index.
                Glide.with(activity).load(R.drawable.bg22).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 4: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg28).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 5: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg33).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 6: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg39).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 7: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg44).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 8: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                // Only cases 8, 9 and 10 call onActionTaken before the layout is shown. The
                // other preset cases skip it.
                activity.onActionTaken();
                // onActionTaken runs before the visibility change, so at the time of that call the
                // background layout still has its earlier visibility and the bg50 load has not
                // started.
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg50).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 9: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.onActionTaken();
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg55).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 10: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.onActionTaken();
                activity.backgroundLayout.setVisibility(0);
                // Index 10 loads R.drawable.bg6 because case 0 wires the bg6 tile with 10. The
                // index order follows the case list, not the number in the drawable name.
                Glide.with(activity).load(R.drawable.bg6).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 11: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg66).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 12: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg71).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            case 13: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                // Index 13 is the last named case and serves the bg77 tile.
                Glide.with(activity).load(R.drawable.bg77).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
            // Index 14 from the bg82 tile lands here, as does any value outside 0 to 13, negatives
            // included, and each such value loads R.drawable.bg82.
            default: {
                StatusEditActivity activity = this.activity;
                AlertDialog dialog = this.dialog;
                activity.backgroundLayout.setVisibility(0);
                Glide.with(activity).load(R.drawable.bg82).into(activity.backgroundImage);
                PresetBackground.finishPick(activity, android.R.color.transparent, activity.backgroundImage, dialog);
                return;
            }
        }
    }

    /**
     * The arguments are stored unchecked. A null activity fails once onClick runs: in case 0 at
     * requireNonNull, and in the other cases at the first field access.
     */
    public BackgroundChooserListener(StatusEditActivity activity, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.dialog = dialog;
    }
}
