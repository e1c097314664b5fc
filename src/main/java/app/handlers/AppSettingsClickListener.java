package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.technoview.lovenamedpmaker.StatusEditActivity;

/**
 * Opens this app's page in the system settings, where a permanently denied permission can be
 * granted.
 */
public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final StatusEditActivity activity;

    public AppSettingsClickListener(StatusEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
