/*
 * Sends a click on the main screen to one of its two methods by action code: 0 shares the app, and
 * any other code asks for an in-app review.
 */
package app.handlers;

import android.view.View;

import com.technoview.lovenamedpmaker.MainActivity;

public final class MainActivityClickListener
        implements View.OnClickListener {
	public final int action;
	public final MainActivity activity;

	public MainActivityClickListener(MainActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				this.activity.shareApp();
				break;

			default:
				this.activity.requestInAppReview();
				break;

		}
	}
}
