/*
 * Keeps the selected colour as four floats (hue in degrees, saturation, lightness and alpha, each
 * of the last three from 0 to 1) and rebuilds ARGB from them on demand. Touches set hue and
 * saturation, while the linked sliders call setLightness and setAlphaValue. Every change goes
 * through changed(), which stores the colour in the current initialColors slot, pushes it to both
 * sliders and redraws. It then notifies callbacks unless a programmatic setColor asked it not to.
 * The sliders' setColor only moves their display, so pushing to them never calls back into the
 * wheel. The disc itself is drawn only once a renderer has been set; the marker is always drawn.
 */
package colorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import colorrenderer.WheelRenderer;
import colorslider.AlphaBar;
import colorslider.LightnessBar;

/**
 * Round colour wheel, centred in the view. A touch picks hue (angle) and saturation (distance from the centre over the
 * radius); the lightness and alpha sliders set the rest. Every change is stored in
 * initialColors[colorSelection], pushed to the sliders and reported to colorChangeCallbacks.
 */
public final class ColorWheelView extends View {
    /**
     * Callers add to this list directly. Every listener runs in list order on each notifying
     * change, including each MOVE event of a drag.
     */
    public final List<ColorChangeCallback> colorChangeCallbacks = new ArrayList<>();
    /**
     * Set from outside and may stay null; changed() then skips storing the colour.
     */
    public Integer[] initialColors;
    public int colorSelection;

    private float hue;
    private float saturation;
    /**
     * The defaults (saturation 0, lightness 1, alpha 1) make the initial selection opaque white.
     */
    private float lightness = 1f;
    private float alpha = 1f;
    private WheelRenderer renderer;
    private boolean showBorder;
    private LightnessBar lightnessSlider;
    private AlphaBar alphaSlider;
    private final float density;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * density);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
    }

    public void setRenderer(WheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Selects color (ARGB); callback says whether colorChangeCallbacks are told. */
    public void setColor(int color, boolean callback) {
        // Example: 0x80FF0000 gives hue 0, saturation 1, lightness 1 and alpha 128/255 ≈ 0.502.
        // Greys come out with saturation 0.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color) / 255f;
        changed(callback);
    }

    /** The selected colour as ARGB. */
    public int getSelectedColor() {
        // Alpha is rounded to 8 bits, so alpha 0.502 gives 128 again. Hue, saturation and
        // lightness are quantised to 8-bit channels.
        return Color.HSVToColor(Math.round(alpha * 255f), new float[] {hue, saturation, lightness});
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** Links the lightness slider both ways and shows it the selected colour. */
    public void setLightnessSlider(LightnessBar slider) {
        lightnessSlider = slider;
        slider.setWheel(this);
        // The slider's setColor only sets its value and redraws, so linking does not change the
        // wheel or fire callbacks.
        slider.setColor(getSelectedColor());
    }

    /** Links the alpha slider both ways and shows it the selected colour. */
    public void setAlphaSlider(AlphaBar slider) {
        alphaSlider = slider;
        slider.setWheel(this);
        slider.setColor(getSelectedColor());
    }

    /** Called by the lightness slider with a value in 0..1. */
    public void setLightness(float lightness) {
        this.lightness = lightness;
        changed(true);
    }

    /** Called by the alpha slider with a value in 0..1. */
    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed(true);
    }

    private void changed(boolean callback) {
        int color = getSelectedColor();
        // Out-of-range or negative indexes are ignored, not stored.
        if (initialColors != null && colorSelection >= 0 && colorSelection < initialColors.length) {
            initialColors[colorSelection] = color;
        }
        // Each slider re-derives its handle position from the ARGB colour. The lightness bar reads
        // the HSV value, and the alpha bar reads the alpha.
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        invalidate();
        // Only setColor(color, false) suppresses notification; slider and touch changes always
        // notify.
        if (callback) {
            for (ColorChangeCallback c : colorChangeCallbacks) {
                c.onColorChange();
            }
        }
    }

    private float radius() {
        // Half the shorter side less an 8 dp margin, which leaves room for the rim marker and
        // border. Example: 300×300 px at density 2 gives 150 − 16 = 134 px.
        return Math.min(getWidth(), getHeight()) / 2f - 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Full width (the wheel is drawn centred), at most as tall as wide.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Math.round(240 * density) : MeasureSpec.getSize(widthMeasureSpec);
        // The view is square by default, and a constrained height can only shrink it, so it is
        // never taller than wide.
        int height = width;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        // Views smaller than the margin draw nothing, which avoids passing a non-positive radius
        // to the renderer's gradients.
        if (r <= 0) {
            return;
        }
        if (renderer != null) {
            renderer.draw(canvas, cx, cy, r, lightness);
        }
        if (showBorder) {
            canvas.drawCircle(cx, cy, r, borderPaint);
        }
        // Polar to screen coordinates. Because y grows downward, rising hue moves clockwise.
        // Example: hue 90, saturation 0.5 and r 100 put the marker 50 px straight below the
        // centre.
        double angle = Math.toRadians(hue);
        float x = cx + (float) Math.cos(angle) * saturation * r;
        float y = cy + (float) Math.sin(angle) * saturation * r;
        // The ring is black over light areas and white over dark ones, so it stays visible.
        markerPaint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, 6 * density, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float r = radius();
                if (r > 0) {
                    float dx = event.getX() - getWidth() / 2f;
                    float dy = event.getY() - getHeight() / 2f;
                    // atan2 returns −180..180 degrees, and negative angles are shifted up.
                    // Example: dx 10, dy −10 gives −45, which becomes hue 315.
                    float degrees = (float) Math.toDegrees(Math.atan2(dy, dx));
                    hue = degrees < 0 ? degrees + 360f : degrees;
                    // Touches beyond the rim clamp to full saturation. Lightness and alpha are
                    // left unchanged.
                    saturation = Math.min(1f, (float) Math.hypot(dx, dy) / r);
                    changed(true);
                }
                // UP also reports a click, so accessibility click handling still fires after a
                // touch.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Returning true for DOWN is what keeps MOVE and UP events arriving for the drag.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
