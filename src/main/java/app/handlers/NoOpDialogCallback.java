/*
 * Color-change callback that ignores every change; its single shared instance holds no state.
 */
package app.handlers;

import colorview.ColorChangeCallback;

public final class NoOpDialogCallback implements ColorChangeCallback {

    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();

    @Override
    public void onColorChange() {}
}
