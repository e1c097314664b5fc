package renderers;

import colorrenderer.WheelRenderer;

/**
 * Hands out the renderer for a colour wheel. The app has a single renderer, the
 * hue/saturation wheel, which callers ask for as type 1.
 */
public final class RendererFactory {

    private RendererFactory() {}

    /** Returns the wheel renderer; the wheel is the only renderer, so type does not select another. */
    public static WheelRenderer byType(int type) {
        return new WheelRenderer();
    }
}
