/*
 * Handles three click actions on a target whose type depends on the code. Code 0 composes a
 * feedback e-mail on the main screen, code 1 opens the status editor from it, and any other code
 * dismisses a dialog. The feedback path gathers device model, brand, SDK level, release and screen
 * size into a prefilled message body. It then lets the user pick a mail app through a chooser.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.Objects;

public final class ShareClickListener
		implements View.OnClickListener {
	public final int action;
	public final Object target;

	/*
	 * holds one target depending on the action specified
	 * */
	public ShareClickListener(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			/*ACTION_SEND_FEEDBACK*/
			case 0:
				MainActivity mainActivity = (MainActivity) target;
				// The subject names the app through its string resource, so it follows the
				// app_name translation.
				String str = "Feedback from " + mainActivity.getString(R.string.app_name) + ".";
				DisplayMetrics displayMetrics = new DisplayMetrics();
				WindowManager windowManager = (WindowManager) mainActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
				Display defaultDisplay = windowManager.getDefaultDisplay();
				defaultDisplay.getMetrics(displayMetrics);
				// Dividing pixels by density converts to dp and rounds to the nearest integer; a
				// 1080 px wide screen at density 3.0 reports 360.
				int deviceWidth = Math.round(((float) displayMetrics.widthPixels) / displayMetrics.density);
				int deviceHeight = Math.round(((float) displayMetrics.heightPixels) / displayMetrics.density);

				StringBuilder builder = new StringBuilder();
				builder.append("Device Name: ").append(Build.MODEL).append("\n");
				builder.append(" Device Brand: ").append(Build.BRAND).append("\n");

				builder.append(" Device SDK version: ").append(Build.VERSION.SDK_INT).append("\n");
				builder.append(" Build release: ").append(Build.VERSION.RELEASE).append("\n");

				builder.append(" Device width & height (DP):").append(deviceWidth).append(" / ").append(deviceHeight).append("\n");
				builder.append(" Please do not change above details.");
				String format = builder.toString();
				CharSequence charSequence = "feedback@mail.example";

				// The address goes both into the mailto path and into a to parameter. Subject and
				// body are added as query parameters that Uri.Builder percent-encodes, so the
				// newlines in the body survive.
				Uri parse = Uri.parse("mailto:" + charSequence);
				Uri.Builder buildUpon = parse.buildUpon();
				buildUpon.appendQueryParameter("to", "feedback@mail.example");
				buildUpon.appendQueryParameter("subject", str);
				buildUpon.appendQueryParameter("body", format);
				// SENDTO with a mailto URI limits the chooser to apps that handle mail addresses.
				mainActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", buildUpon.build()), "Send mail.."));
				break;

			/*open the status editor*/
			case 1:
				MainActivity mainActivity2 = (MainActivity) target;
				Objects.requireNonNull(mainActivity2);
				mainActivity2.startActivity(new Intent(mainActivity2, StatusEditActivity.class));
				break;

			/*dismiss dialog*/
			default:
				AlertDialog dialog = (AlertDialog) target;
				dialog.dismiss();
				break;

		}
	}
}
