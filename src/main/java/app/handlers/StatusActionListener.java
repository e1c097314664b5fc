/*
 * Runs one of several status-editor actions chosen by an integer code fixed at construction. Code
 * 0 opens a bottom-anchored font picker built from font_layout, hides its style and alignment
 * sections and gives each of its 28 font cards a listener. Five of those cards are instances of
 * this same class, with codes 3 to 7, which load a font resource into the activity's statusText.
 * Code 1 saves the captured view to a file and offers it to WhatsApp through a FileProvider URI;
 * when storage permission is missing it requests it and returns without saving. Code 2 resets the
 * text style, and any other code aligns the text to the end edge.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.io.File;
import java.util.Objects;

import toast.StyledToast;

public final class StatusActionListener implements View.OnClickListener {
    /**
     * Codes 0 to 7 have their own branches. For example, 4 sets font2, while 9 reaches the default
     * alignment branch.
     */
    public final int action;
    /**
     * Every branch reads or writes fields of this activity, mainly statusText and captureView.
     */
    public final StatusEditActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View emojiElement) {
        switch (this.action) {
            case 0:
                StatusEditActivity statusEditActivity = this.activity;
                // Throws NullPointerException straight away when the activity is null, before the
                // dialog builder uses it.
                Objects.requireNonNull(statusEditActivity);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(statusEditActivity, R.style.MaterialDialogSheet);
                // Inflated with a null parent, so layout parameters on the layout's root are not
                // applied. The window size set below controls the sheet's width instead.
                View emojiElement2 = statusEditActivity.getLayoutInflater().inflate(R.layout.font_layout, null);
                dialogBuilder.setView(emojiElement2);
                // show() both creates and displays the dialog, so the window settings that follow
                // are applied to the live window.
                Dialog dialog = dialogBuilder.show();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Full width and content height, then pinned to the bottom, so the dialog sits as
                // a bottom sheet. Outside taps and back both dismiss it.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                TextView tvTitlePH = (TextView) emojiElement2.findViewById(R.id.titleText);
                TextView tvDescTitlePH = (TextView) emojiElement2.findViewById(R.id.descriptionText);
                HorizontalScrollView llTypefaceHandler = (HorizontalScrollView) emojiElement2.findViewById(R.id.fonts);
                HorizontalScrollView llTypefaceStyleHandler = (HorizontalScrollView) emojiElement2.findViewById(R.id.fontStyle);
                LinearLayout llTypeFaceAlignHandler = (LinearLayout) emojiElement2.findViewById(R.id.textAlign);
                tvTitlePH.setText("Choose Font");
                tvDescTitlePH.setText(R.string.font_description);
                // Only the font row is shown. The same layout also holds style and alignment
                // sections, which this action hides.
                llTypefaceStyleHandler.setVisibility(View.GONE);
                llTypeFaceAlignHandler.setVisibility(View.GONE);
                llTypefaceHandler.setVisibility(View.VISIBLE);
                CardView font1 = (CardView) emojiElement2.findViewById(R.id.font_1);
                CardView font2 = (CardView) emojiElement2.findViewById(R.id.font_2);
                CardView font3 = (CardView) emojiElement2.findViewById(R.id.font_3);
                CardView font4 = (CardView) emojiElement2.findViewById(R.id.font_4);
                CardView font5 = (CardView) emojiElement2.findViewById(R.id.font_5);
                CardView font6 = (CardView) emojiElement2.findViewById(R.id.font_6);
                CardView font7 = (CardView) emojiElement2.findViewById(R.id.font_7);
                CardView font8 = (CardView) emojiElement2.findViewById(R.id.font_8);
                CardView font9 = (CardView) emojiElement2.findViewById(R.id.font_9);
                CardView font10 = (CardView) emojiElement2.findViewById(R.id.font_10);
                CardView font11 = (CardView) emojiElement2.findViewById(R.id.font_11);
                CardView font12 = (CardView) emojiElement2.findViewById(R.id.font_12);
                CardView font13 = (CardView) emojiElement2.findViewById(R.id.font_13);
                CardView font14 = (CardView) emojiElement2.findViewById(R.id.font_14);
                CardView font15 = (CardView) emojiElement2.findViewById(R.id.font_15);
                CardView font16 = (CardView) emojiElement2.findViewById(R.id.font_16);
                CardView font17 = (CardView) emojiElement2.findViewById(R.id.font_17);
                CardView font18 = (CardView) emojiElement2.findViewById(R.id.font_18);
                CardView font19 = (CardView) emojiElement2.findViewById(R.id.font_19);
                CardView font20 = (CardView) emojiElement2.findViewById(R.id.font_20);
                CardView font21 = (CardView) emojiElement2.findViewById(R.id.font_21);
                CardView font22 = (CardView) emojiElement2.findViewById(R.id.font_22);
                CardView font23 = (CardView) emojiElement2.findViewById(R.id.font_23);
                CardView font24 = (CardView) emojiElement2.findViewById(R.id.font_24);
                CardView font25 = (CardView) emojiElement2.findViewById(R.id.font_25);
                CardView font26 = (CardView) emojiElement2.findViewById(R.id.font_26);
                CardView font27 = (CardView) emojiElement2.findViewById(R.id.font_27);
                CardView font28 = (CardView) emojiElement2.findViewById(R.id.font_28);
                // Each card gets a new listener from one of six classes. A code's meaning belongs
                // to its class, so TextStyleListener 7 and StatusActionListener 7 are unrelated
                // actions.
                font1.setOnClickListener(new StatusEditOptionListener(statusEditActivity, 2));
                font2.setOnClickListener(new StatusEditOptionClickListener(statusEditActivity, 4));
                font3.setOnClickListener(new StatusEditToolListener(statusEditActivity, 5));
                // font4, font10, font13, font19 and font24 loop back into this class with codes 6,
                // 7, 3, 4 and 5. Those codes set amita, gotu, ranga, font2 and font7 in the cases
                // below.
                font4.setOnClickListener(new StatusActionListener(statusEditActivity, 6));
                font5.setOnClickListener(new ToggleClickListener(statusEditActivity, 6));
                font6.setOnClickListener(new StatusEditOptionClickListener(statusEditActivity, 6));
                font7.setOnClickListener(new StatusEditOptionListener(statusEditActivity, 6));
                font8.setOnClickListener(new TextStyleListener(statusEditActivity, 7));
                font9.setOnClickListener(new StatusEditToolListener(statusEditActivity, 6));
                font10.setOnClickListener(new StatusActionListener(statusEditActivity, 7));
                font11.setOnClickListener(new TextStyleListener(statusEditActivity, 3));
                font12.setOnClickListener(new StatusEditToolListener(statusEditActivity, 2));
                font13.setOnClickListener(new StatusActionListener(statusEditActivity, 3));
                font14.setOnClickListener(new ToggleClickListener(statusEditActivity, 3));
                font15.setOnClickListener(new StatusEditOptionClickListener(statusEditActivity, 3));
                font16.setOnClickListener(new StatusEditOptionListener(statusEditActivity, 3));
                font17.setOnClickListener(new TextStyleListener(statusEditActivity, 4));
                font18.setOnClickListener(new StatusEditToolListener(statusEditActivity, 3));
                font19.setOnClickListener(new StatusActionListener(statusEditActivity, 4));
                font20.setOnClickListener(new ToggleClickListener(statusEditActivity, 4));
                font21.setOnClickListener(new StatusEditOptionListener(statusEditActivity, 4));
                font22.setOnClickListener(new TextStyleListener(statusEditActivity, 5));
                font23.setOnClickListener(new StatusEditToolListener(statusEditActivity, 4));
                font24.setOnClickListener(new StatusActionListener(statusEditActivity, 5));
                font25.setOnClickListener(new ToggleClickListener(statusEditActivity, 5));
                font26.setOnClickListener(new StatusEditOptionClickListener(statusEditActivity, 5));
                font27.setOnClickListener(new StatusEditOptionListener(statusEditActivity, 5));
                font28.setOnClickListener(new TextStyleListener(statusEditActivity, 6));
                // No reference to the dialog is kept or handed to the card listeners, which
                // receive only the activity.
                return;
            case 1:
                // Save the edited status and share it to WhatsApp
                StatusEditActivity statusEditActivity2 = this.activity;
                // Runs before the permission check, so it happens even when the save is skipped
                // for lack of permission.
                statusEditActivity2.prepareForSave();
                String appname = statusEditActivity2.getString(R.string.app_name);
                // 0 is PackageManager.PERMISSION_GRANTED; only then is the view written to a file.
                if (statusEditActivity2.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    File file = statusEditActivity2.saveToFile(statusEditActivity2.captureView);
                    // A null file means the save failed. The error toast below covers that case,
                    // and nothing is shared.
                    if (file != null) {
                        // Reached only once the file exists, and before the share intent is
                        // started.
                        statusEditActivity2.onActionTaken();
                        Intent share = new Intent("android.intent.action.SEND");
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared for the app. getUriForFile throws
                        // IllegalArgumentException if the file lies outside that provider's
                        // configured paths.
                        Uri screenShotUri = FileProvider.getUriForFile(statusEditActivity2, statusEditActivity2.getPackageName() + ".provider", file);
                        share.setType("*/*");
                        // Restricting the intent to the WhatsApp package means no chooser is
                        // shown. If that app is absent, startActivity throws
                        // ActivityNotFoundException, which is caught below.
                        share.setPackage("com.whatsapp");
                        share.putExtra("android.intent.extra.STREAM", screenShotUri);
                        // Lets the receiving app read the content URI without holding a storage
                        // permission of its own.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The extra text carries the app name and a store link built from this
                        // app's package name.
                        share.putExtra("android.intent.extra.TEXT", "\n \nShared Using " + appname + " . get it Here ::  https://play.google.com/store/apps/details?id=" + statusEditActivity2.getPackageName());
                        try {
                            statusEditActivity2.startActivity(share);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(statusEditActivity2, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                        }
                        // Shown whether or not the share started, since the file was already
                        // written by then.
                        Toast.makeText(statusEditActivity2, "Image Saved in " + appname + "Folder", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    StyledToast.makeText(statusEditActivity2, "Oops! Image could not be saved, Please try!", StyledToast.ERROR, false).show();
                } else if (ContextCompat.checkSelfPermission(statusEditActivity2, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    // Request code 101 is what the activity's permission-result callback receives
                    // for this request.
                    ActivityCompat.requestPermissions(statusEditActivity2, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                }
                return;
            case 2:
                TextView textView = this.activity.statusText;
                Typeface tf = textView.getTypeface();
                // The current family is kept and only the style is reset.
                textView.setTypeface(Typeface.create(tf, Typeface.NORMAL));
                return;
            case 3:
                StatusEditActivity statusEditActivity3 = this.activity;
                // getFont loads the bundled font resource synchronously. The new typeface replaces
                // family and style together, so any bold or italic set earlier is lost.
                Typeface rangaTf = ResourcesCompat.getFont(statusEditActivity3, R.font.ranga);
                statusEditActivity3.statusText.setTypeface(rangaTf);
                return;
            case 4:
                StatusEditActivity statusEditActivity4 = this.activity;
                Typeface font2Tf = ResourcesCompat.getFont(statusEditActivity4, R.font.font2);
                statusEditActivity4.statusText.setTypeface(font2Tf);
                return;
            case 5:
                StatusEditActivity statusEditActivity5 = this.activity;
                Typeface font7Tf = ResourcesCompat.getFont(statusEditActivity5, R.font.font7);
                statusEditActivity5.statusText.setTypeface(font7Tf);
                return;
            case 6:
                StatusEditActivity statusEditActivity6 = this.activity;
                Typeface amitaTf = ResourcesCompat.getFont(statusEditActivity6, R.font.amita);
                statusEditActivity6.statusText.setTypeface(amitaTf);
                return;
            case 7:
                StatusEditActivity statusEditActivity7 = this.activity;
                Typeface gotuTf = ResourcesCompat.getFont(statusEditActivity7, R.font.gotu);
                statusEditActivity7.statusText.setTypeface(gotuTf);
                return;
            // Every code below 0 or above 7 ends up here.
            default:
                // END follows layout direction: the right edge in left-to-right text and the left
                // edge in right-to-left. The font picker in case 0 only builds codes 3 to 7, so it
                // never reaches this branch.
                this.activity.statusText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                return;
        }
    }

    public StatusActionListener(StatusEditActivity statusEditActivity, int i) {
        // The code is stored without a range check. At click time, any value outside 0 to 7 means
        // end alignment.
        this.action = i;
        this.activity = statusEditActivity;
    }
}
