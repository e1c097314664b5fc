package colorview;

/**
 * Told whenever the colour selected on a ColorWheelView changes.
 */
public interface ColorChangeCallback {

    void onColorChange();
}
