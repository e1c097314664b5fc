package colorslider;

import android.content.Context;
import android.graphics.Color;

/**
 * Slider for the wheel's lightness (HSV value): black on the left, the full-value colour on the right.
 */
public final class LightnessBar extends ColorBar {

    public LightnessBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    protected int startColor() {
        return Color.BLACK;
    }

    @Override
    protected int endColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void applyValue(float value) {
        wheel.setLightness(value);
    }
}
