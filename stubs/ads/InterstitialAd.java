/*
 * Stands in for an interstitial ad service, which can't be had here. It "loads" on its own a
 * moment after it is made, shows nothing real, and reports the ad closed as soon as it is shown.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    /** How long the stand-in takes to load, in milliseconds. */
    public static final long LOAD_MILLIS = 500;

    private final Runnable onClosed;
    private boolean ready;

    /** Starts loading; {@code onClosed} runs on the main thread when a shown ad is closed. */
    public InterstitialAd(Runnable onClosed) {
        this.onClosed = onClosed;
        new Handler(Looper.getMainLooper()).postDelayed(() -> ready = true, LOAD_MILLIS);
    }

    public boolean isReady() {
        return ready;
    }

    /** An ad is shown once: after it closes, a new one has to be made. */
    public void showAd() {
        ready = false;
        onClosed.run();
    }
}
