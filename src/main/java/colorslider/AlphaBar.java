package colorslider;

import android.content.Context;
import android.graphics.Color;

/**
 * Slider for the wheel's alpha: transparent on the left, the opaque colour on the right.
 */
public final class AlphaBar extends ColorBar {

    public AlphaBar(Context context) {
        super(context);
    }

    @Override
    protected float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    protected int startColor() {
        return color & 0x00FFFFFF;
    }

    @Override
    protected int endColor() {
        return color | 0xFF000000;
    }

    @Override
    protected void applyValue(float value) {
        wheel.setAlphaValue(value);
    }
}
