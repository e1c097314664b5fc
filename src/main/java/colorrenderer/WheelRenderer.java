package colorrenderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

/**
 * Draws the hue/saturation wheel: hue runs clockwise from the positive x axis, saturation grows
 * from white at the centre to full colour at the rim, and the whole disc is darkened by lightness.
 */
public final class WheelRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] hues = new int[7];

    public WheelRenderer() {
        // Seven stops (0°, 60°, ... 360°) so the sweep closes on red.
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[] {i * 60f % 360f, 1f, 1f});
        }
    }

    /** Draws the wheel centred at (cx, cy) with the given radius and lightness (0..1). */
    public void draw(Canvas canvas, float cx, float cy, float radius, float lightness) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setShader(new SweepGradient(cx, cy, hues, null));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setShader(new RadialGradient(cx, cy, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setShader(null);
        paint.setColor(Color.argb(Math.round((1f - lightness) * 255f), 0, 0, 0));
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
