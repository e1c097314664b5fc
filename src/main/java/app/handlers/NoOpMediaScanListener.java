/*
 * Media scan completion listener that ignores the scanned path and URI; one stateless shared
 * instance serves every scan request.
 */
package app.handlers;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final NoOpMediaScanListener INSTANCE = new NoOpMediaScanListener();

    @Override
    public void onScanCompleted(String path, Uri uri) {}
}
