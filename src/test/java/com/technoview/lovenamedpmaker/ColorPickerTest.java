/*
 * Opens the editor's text colour dialog and checks its layout, the outcome of OK and Cancel, how
 * touches on the wheel and the two sliders change the selected colour, and how ColorDialogBuilder
 * picks its starting slot and colour. open finds the wheel by walking the dialog's view tree and
 * takes the wheel's parent as the container. That container holds the wheel, the lightness bar and
 * the alpha bar, in that order. Touches go in through dispatchTouchEvent as a down and an up at
 * one point, and colours are read back as HSV.
 */
package com.technoview.lovenamedpmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import colordialog.ColorDialogBuilder;
import colorslider.AlphaBar;
import colorslider.LightnessBar;
import colorview.ColorWheelView;

/** The text colour picker, opened by the editor's Colour button. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {
    private StatusEditActivity editor;
    private AlertDialog dialog;
    private ViewGroup container;
    private ColorWheelView wheel;

    private void open() {
        editor = Robolectric.buildActivity(StatusEditActivity.class).setup().get();
        editor.findViewById(R.id.colourButton).performClick();
        // Runs the work posted by the click so the dialog is showing before getLatestDialog reads
        // it.
        shadowOf(getMainLooper()).idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        wheel = find(dialog.getWindow().getDecorView());
        container = (ViewGroup) wheel.getParent();
    }

    /**
     * Depth-first search that returns the first ColorWheelView, or null when the tree has none; a
     * view that is not a group ends the loop at once.
     */
    private static ColorWheelView find(View v) {
        if (v instanceof ColorWheelView) {
            return (ColorWheelView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ColorWheelView w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    private static void touch(View v, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events carry the same coordinates, so the view sees a tap at one point; each
            // event is recycled after dispatch.
            MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static float[] hsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    /** On the default small screen too, the wheel and both sliders lie inside the dialog. */
    @Test
    public void colourButtonShowsWheelAndBothSliders() {
        open();
        assertTrue(dialog.isShowing());
        assertEquals(3, container.getChildCount());
        assertTrue(container.getChildAt(1) instanceof LightnessBar);
        assertTrue(container.getChildAt(2) instanceof AlphaBar);
        for (int i = 0; i < 3; i++) {
            View v = container.getChildAt(i);
            // Each child must have a non-zero size and end within the container's height, which
            // catches a slider pushed out of view.
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0 && v.getBottom() <= container.getHeight());
        }
    }

    @Test
    public void okColoursTheText() {
        open();
        // Sets a known colour on the wheel; OK must copy it to the status text, while Cancel in
        // the next test must leave the text as it was.
        wheel.setColor(0xFF336699, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0xFF336699, editor.statusText.getCurrentTextColor());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelKeepsTheTextColour() {
        open();
        int before = editor.statusText.getCurrentTextColor();
        wheel.setColor(0xFF336699, true);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(before, editor.statusText.getCurrentTextColor());
        assertFalse(dialog.isShowing());
    }

    /** Hue is the angle clockwise from the right, saturation the distance from the centre over the radius. */
    @Test
    public void wheelTouchPicksHueAndSaturationOfThePoint() {
        open();
        wheel.setColor(0xFFFFFFFF, true);
        float cx = wheel.getWidth() / 2f;
        float cy = wheel.getHeight() / 2f;
        // The test takes the radius as half the smaller side less 8 dp, so saturation is the
        // touched point's distance over this r.
        float r = Math.min(cx, cy) - 8 * editor.getResources().getDisplayMetrics().density;
        // Each case is dx, dy, hue, saturation: straight below at r/2 gives 90° and 0.5; up-left
        // by 0.4r on each axis lies 0.4·√2·r ≈ 0.566r away at 225°; a point 2r to the right lies
        // outside the wheel and must clamp to hue 0 and saturation 1.
        float[][] cases = {{0, r / 2, 90, 0.5f}, {-0.4f * r, -0.4f * r, 225, 0.566f}, {2 * r, 0, 0, 1}};
        for (float[] c : cases) {
            touch(wheel, cx + c[0], cy + c[1]);
            float[] got = hsv(wheel.getSelectedColor());
            // Hue must match within 2 degrees and saturation within 0.02.
            assertEquals(c[2], got[0], 2);
            assertEquals(c[3], got[1], 0.02);
        }
    }

    @Test
    public void slidersSetLightnessAndAlpha() {
        open();
        wheel.setColor(0xFF3366CC, true);
        View lightness = container.getChildAt(1);
        // A touch a quarter of the way along the lightness bar must set value 0.25 and keep the
        // hue within 3 degrees.
        touch(lightness, lightness.getWidth() / 4f, lightness.getHeight() / 2f);
        float[] got = hsv(wheel.getSelectedColor());
        assertEquals(0.25, got[2], 0.01);
        assertEquals(hsv(0xFF3366CC)[0], got[0], 3);
        View alpha = container.getChildAt(2);
        touch(alpha, alpha.getWidth() * 3 / 4f, alpha.getHeight() / 2f);
        // Three quarters along the alpha bar gives 0.75 × 255 = 191.25, expected as 191 within 1,
        // and the touch must leave value at 0.25.
        assertEquals(191, Color.alpha(wheel.getSelectedColor()), 1);
        assertEquals(0.25, hsv(wheel.getSelectedColor())[2], 0.01);
    }

    @Test
    public void startOffsetAndColourAreTheLastFilledSlot() {
        open();
        ColorDialogBuilder b = new ColorDialogBuilder(editor);
        Integer[] empty = new Integer[5];
        // With every slot null the offset is 0 and the colour white; otherwise both come from the
        // last non-null slot, index 2 here, not the first one at index 1.
        assertEquals(0, b.startOffset(empty));
        assertEquals(Color.WHITE, b.startColor(empty));
        Integer[] filled = {null, 0xFF112233, 0xFF445566, null, null};
        assertEquals(2, b.startOffset(filled));
        assertEquals(0xFF445566, b.startColor(filled));
    }
}
