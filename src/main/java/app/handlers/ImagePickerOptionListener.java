/*
 * Handles a choice from a two-item dialog by launching the image picker screen for result, passing
 * the chosen source plus crop and size limits as intent extras. The owner must be an
 * ImagePickerHost, whose activity field supplies the launching screen. Any item index other than 0
 * or 1 does nothing.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.technoview.lovenamedpmaker.ImagePickerActivity;
import com.technoview.lovenamedpmaker.ImagePickerHost;

import java.util.Objects;

public final class ImagePickerOptionListener
		implements DialogInterface.OnClickListener {
	public final ImagePickerActivity.ImagePickerListener owner;

	public ImagePickerOptionListener(ImagePickerActivity.ImagePickerListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ImagePickerActivity.ImagePickerListener imagePickerListener = owner;
		// 0 = camera, 1 = gallery
		if (which == 0) {
			// Both branches build the same extras except image_picker_option, which carries the
			// clicked index through. The crop is locked to 9:16, and the bitmap is capped at
			// 720x1280, which has the same 9:16 shape.
			ComponentActivity activity = ((ImagePickerHost) imagePickerListener).activity;
			Objects.requireNonNull(activity);
			Intent intent = new Intent(activity, ImagePickerActivity.class);
			intent.putExtra("image_picker_option", 0);
			intent.putExtra("lock_aspect_ratio", true);
			intent.putExtra("aspect_ratio_x", 9);
			intent.putExtra("aspect_ratio_Y", 16);
			intent.putExtra("set_bitmap_max_width_height", true);
			intent.putExtra("max_width", 720);
			intent.putExtra("max_height", 1280);
			// The result comes back to the host activity under request code 100.
			activity.startActivityForResult(intent, 100);
		} else if (which == 1) {
			ComponentActivity activity = ((ImagePickerHost) imagePickerListener).activity;
			Objects.requireNonNull(activity);
			Intent intent = new Intent(activity, ImagePickerActivity.class);
			intent.putExtra("image_picker_option", 1);
			intent.putExtra("lock_aspect_ratio", true);
			intent.putExtra("aspect_ratio_x", 9);
			intent.putExtra("aspect_ratio_Y", 16);
			intent.putExtra("set_bitmap_max_width_height", true);
			intent.putExtra("max_width", 720);
			intent.putExtra("max_height", 1280);
			activity.startActivityForResult(intent, 100);
		}
	}
}
