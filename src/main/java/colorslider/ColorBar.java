package colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import colorview.ColorWheelView;

/**
 * Horizontal gradient bar with a round handle. A touch sets the value to x / width (0..1) and
 * passes it to the wheel; subclasses say what the value means.
 */
public abstract class ColorBar extends View {
    protected int color = Color.WHITE;
    protected float value = 1f;
    protected ColorWheelView wheel;
    private boolean showBorder;
    private final float density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorBar(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.GRAY);
        handlePaint.setColor(Color.WHITE);
    }

    /** Sets the colour the bar shows and moves the handle to that colour's value. */
    public void setColor(int color) {
        this.color = color;
        this.value = valueOf(color);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** The wheel told about value changes; ColorWheelView registers itself here. */
    public void setWheel(ColorWheelView wheel) {
        this.wheel = wheel;
    }

    /** This bar's value (0..1) for the given colour. */
    protected abstract float valueOf(int color);

    /** Gradient colour at the left end (value 0). */
    protected abstract int startColor();

    /** Gradient colour at the right end (value 1). */
    protected abstract int endColor();

    /** Passes a new value on to the wheel. */
    protected abstract void applyValue(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float handle = h / 2f;
        float top = h / 4f;
        float bottom = h * 3f / 4f;
        barPaint.setShader(new LinearGradient(0, 0, w, 0, startColor(), endColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, w, bottom, barPaint);
        if (showBorder) {
            canvas.drawRect(0, top, w, bottom, borderPaint);
        }
        float x = Math.max(handle, Math.min(w - handle, value * w));
        float r = handle - density;
        canvas.drawCircle(x, h / 2f, r, handlePaint);
        canvas.drawCircle(x, h / 2f, r, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getWidth() > 0) {
                    value = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                    invalidate();
                    applyValue(value);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
