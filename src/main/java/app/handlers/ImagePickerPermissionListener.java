/*
 * Receives Dexter's multi-permission outcome for the picker screen. Only when every requested
 * permission is granted does it launch the camera, writing the photo to a URI that the activity
 * builds from a fresh file name; otherwise it does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.provider.MediaStore;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.technoview.lovenamedpmaker.ImagePickerActivity;

import java.util.List;

public final class ImagePickerPermissionListener
		implements MultiplePermissionsListener {
	public final ImagePickerActivity activity;

	public ImagePickerPermissionListener(ImagePickerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
		// Skips any rationale and proceeds straight to the system prompt.
		token.continuePermissionRequest();
	}

	@Override
	public void onPermissionsChecked(MultiplePermissionsReport report) {
		if (report.areAllPermissionsGranted()) {
			// The name goes into a static field of ImagePickerActivity rather than a local, so it
			// stays readable after this method returns; a clock reading of 1234 ms gives
			// "1234.jpg".
			ImagePickerActivity.cameraFileName = System.currentTimeMillis() + ".jpg";
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.getCameraImageUri(ImagePickerActivity.cameraFileName));
			// If no camera app can handle the intent, nothing is launched and no error is shown.
			if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
				activity.startActivityForResult(cameraIntent, 0);
			}
		}
	}

}
