/*
 * Routes a click to a screen method by action code. Code 0 opens the publisher's store page and
 * code 1 shares the app, both on the main screen, while every other code goes back on the policy
 * screen. The activity must be the type its code casts to.
 */
package app.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.PolicyActivity;

public final class ActivityClickListener
		implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public ActivityClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				((MainActivity) activity).openPublisherStore();
				break;

			case 1:
				((MainActivity) activity).shareApp();
				break;

			default:
				((PolicyActivity) activity).onBackPressed();
				break;

		}
	}
}
