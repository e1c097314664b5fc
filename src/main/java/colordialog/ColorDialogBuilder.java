package colordialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import colorslider.AlphaBar;
import colorslider.LightnessBar;
import colorview.ColorWheelView;

/**
 * Parts of the colour picker dialog: an AlertDialog builder whose view is a vertical container
 * holding the colour wheel. The caller adds the lightness and alpha sliders to the container.
 */
public final class ColorDialogBuilder {
    public final AlertDialog.Builder builder;
    /** Colour slots; empty slots are null. */
    public final Integer[] initialColors = new Integer[5];
    public final ColorWheelView wheelView;
    public final LinearLayout container;
    public LightnessBar lightnessBar;
    public AlphaBar alphaBar;

    public ColorDialogBuilder(Context context) {
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(padding, padding, padding, 0);
        wheelView = new ColorWheelView(context);
        // Weight 1: when the dialog is short, the wheel shrinks so the sliders below it stay inside.
        container.addView(wheelView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        builder = new AlertDialog.Builder(context);
        builder.setView(container);
    }

    /** Index of the last filled slot in colors, or 0 when none is filled. */
    public int startOffset(Integer[] colors) {
        for (int i = colors.length - 1; i >= 0; i--) {
            if (colors[i] != null) {
                return i;
            }
        }
        return 0;
    }

    /** Colour at startOffset(colors), or white (-1) when that slot is empty. */
    public int startColor(Integer[] colors) {
        Integer color = colors[startOffset(colors)];
        return color == null ? -1 : color;
    }

    /** The dimension resource dimenRes in whole pixels. */
    public static int dimensionPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
