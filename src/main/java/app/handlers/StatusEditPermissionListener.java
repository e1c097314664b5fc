/*
 * Reacts to Dexter's result for the status editor's permission request. When every permission is
 * granted, it offers a camera-or-gallery dialog; when any permission is permanently denied, it
 * offers a way to the app settings. The two checks are independent, so a denial that is not
 * permanent shows neither dialog.
 */
package app.handlers;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.technoview.lovenamedpmaker.ImagePickerHost;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.List;

public final class StatusEditPermissionListener
		implements MultiplePermissionsListener {
	public final StatusEditActivity activity;

	public StatusEditPermissionListener(StatusEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
		// Skips any explanation and continues to the system prompt.
		token.continuePermissionRequest();
	}

	@Override
	public void onPermissionsChecked(MultiplePermissionsReport report) {
		if (report.areAllPermissionsGranted()) {
			StatusEditActivity statusEditActivity = activity;
			// Wrapping the activity in an ImagePickerHost lets ImagePickerOptionListener read its
			// activity field and launch the picker from this screen. The item order must stay
			// camera first, gallery second, to match that listener's indices 0 and 1.
			ImagePickerHost imagePickerHost = new ImagePickerHost(statusEditActivity);
			new AlertDialog.Builder(statusEditActivity).setTitle(statusEditActivity.getString(R.string.lbl_set_profile_photo))
					.setItems(new String[]{statusEditActivity.getString(R.string.lbl_take_camera_picture), statusEditActivity.getString(R.string.lbl_choose_from_gallery)},
							new ImagePickerOptionListener(imagePickerHost))
					.create().show();
		}

		if (report.isAnyPermissionPermanentlyDenied()) {
			StatusEditActivity statusEditActivity = activity;

			new AlertDialog.Builder(statusEditActivity)
					.setTitle(statusEditActivity.getString(R.string.dialog_permission_title))
					.setMessage(statusEditActivity.getString(R.string.dialog_permission_message))
					.setPositiveButton(statusEditActivity.getString(R.string.go_to_settings), new AppSettingsClickListener(statusEditActivity))
					.setNegativeButton(statusEditActivity.getString(android.R.string.cancel), CancelDialogListener.INSTANCE)
					.show();

		}
	}

}
