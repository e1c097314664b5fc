/*
 * Handles tool buttons of the status editor. Mode 0 builds a color picker from a
 * ColorDialogBuilder and shows it. The picker wires a wheel, a lightness slider and an alpha
 * slider so they start from one color, and ColorConfirmListener hands the confirmed choice to an
 * EditActionListener. Mode 1 returns to the main screen, modes 2 to 6 each set one font, and any
 * other mode centers the status text.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import actions.EditActionListener;
import colordialog.ColorConfirmListener;
import colordialog.ColorDialogBuilder;
import colorrenderer.WheelRenderer;
import colorslider.AlphaBar;
import colorslider.LightnessBar;
import colorview.ColorWheelView;
import renderers.RendererFactory;

public final class StatusEditToolListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as StatusEditActivity, so no branch needs a cast.
     */
    public final StatusEditActivity activity;


    public StatusEditToolListener(StatusEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                StatusEditActivity statusEditActivity = this.activity;


                // Show a color picker dialog with a color wheel, a lightness slider and an alpha slider

                ColorDialogBuilder colorDialog = new ColorDialogBuilder(statusEditActivity);
                colorDialog.builder.setTitle("Choose color");
                // Slot 0 of the initial colors is set to the app's primary color, read from
                // resources each time the picker opens.
                colorDialog.initialColors[0] = ContextCompat.getColor(statusEditActivity, R.color.colorPrimary);
                WheelRenderer renderer = RendererFactory.byType(1);
                colorDialog.wheelView.setRenderer(renderer);
                colorDialog.wheelView.colorChangeCallbacks.add(NoOpDialogCallback.INSTANCE);
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = colorDialog.builder;
                // Only the positive button passes the color on. The negative button gets the
                // shared listener that does nothing with it.
                dialogBuilder.setPositiveButton("ok", new ColorConfirmListener(colorDialog, new EditActionListener(statusEditActivity, 5)));
                dialogBuilder.setNegativeButton("cancel", NoOpDialogClickListener.INSTANCE);
                Context context = dialogBuilder.getContext();
                ColorWheelView wheelView = colorDialog.wheelView;
                Integer[] colors = colorDialog.initialColors;
                // startOffset picks the initial color slot the wheel opens on. The wheel gets both
                // the array and that index, so its selection matches the slot read on the next
                // lines.
                int offset = colorDialog.startOffset(colors);
                wheelView.initialColors = colors;
                wheelView.colorSelection = offset;
                Integer startColor = colors[offset];
                // An empty slot falls back to -1, which as an ARGB int is opaque white.
                wheelView.setColor(startColor == null ? -1 : startColor, true);
                colorDialog.wheelView.setShowBorder(true);
                LightnessBar newLightnessBar = new LightnessBar(context);
                // A width of -1 is MATCH_PARENT. The height is the default_slider_height dimension
                // converted to pixels.
                newLightnessBar.setLayoutParams(new LinearLayout.LayoutParams(-1, ColorDialogBuilder.dimensionPx(context, R.dimen.default_slider_height)));
                colorDialog.lightnessBar = newLightnessBar;
                // Sliders are appended to the container in order, so the lightness bar comes
                // before the alpha bar.
                colorDialog.container.addView(newLightnessBar);
                ColorWheelView wheelForLightness = colorDialog.wheelView;
                LightnessBar lightnessSlider = colorDialog.lightnessBar;
                // The slider is linked to the wheel before its color is set, and startColor reads
                // the same initial colors, so slider and wheel begin from one value.
                wheelForLightness.setLightnessSlider(lightnessSlider);
                lightnessSlider.setColor(colorDialog.startColor(colorDialog.initialColors));
                colorDialog.lightnessBar.setShowBorder(true);
                AlphaBar newAlphaBar = new AlphaBar(context);
                newAlphaBar.setLayoutParams(new LinearLayout.LayoutParams(-1, ColorDialogBuilder.dimensionPx(context, R.dimen.default_slider_height)));
                colorDialog.alphaBar = newAlphaBar;
                colorDialog.container.addView(newAlphaBar);
                ColorWheelView wheelForAlpha = colorDialog.wheelView;
                AlphaBar alphaSlider = colorDialog.alphaBar;
                wheelForAlpha.setAlphaSlider(alphaSlider);
                alphaSlider.setColor(colorDialog.startColor(colorDialog.initialColors));
                colorDialog.alphaBar.setShowBorder(true);
                // The dialog is created and shown only after both sliders are added and linked, so
                // it opens with its full layout.
                colorDialog.builder.create().show();
                return;
            case 1:
                StatusEditActivity statusEditActivity3 = this.activity;
                // The main screen is started before this editor finishes, and the exit dialog is
                // dismissed last.
                statusEditActivity3.startActivity(new Intent(statusEditActivity3, MainActivity.class));
                statusEditActivity3.finish();
                statusEditActivity3.exitDialog.dismiss();
                return;
            case 2:
                StatusEditActivity statusEditActivity4 = this.activity;
                statusEditActivity4.statusText.setTypeface(ResourcesCompat.getFont(statusEditActivity4, R.font.biryani));
                return;
            case 3:
                StatusEditActivity statusEditActivity5 = this.activity;
                statusEditActivity5.statusText.setTypeface(ResourcesCompat.getFont(statusEditActivity5, R.font.font1));
                return;
            case 4:
                StatusEditActivity statusEditActivity6 = this.activity;
                statusEditActivity6.statusText.setTypeface(ResourcesCompat.getFont(statusEditActivity6, R.font.font6));
                return;
            case 5:
                StatusEditActivity statusEditActivity7 = this.activity;
                statusEditActivity7.statusText.setTypeface(ResourcesCompat.getFont(statusEditActivity7, R.font.halant));
                return;
            case 6:
                StatusEditActivity statusEditActivity8 = this.activity;
                statusEditActivity8.statusText.setTypeface(ResourcesCompat.getFont(statusEditActivity8, R.font.kalam));
                return;
            default:
                // Every mode outside 0 to 6, negative ones included, centers the status text both
                // horizontally and vertically.
                this.activity.statusText.setGravity(Gravity.CENTER);
        }
    }
}
