/*
 * Dispatches a view click to one of three actions chosen by the integer code given at
 * construction. Code 0 opens the policy screen from the main screen, and code 1 opens a store
 * listing. Any other code shows the splash screen's ad if it has finished loading. The held
 * activity must match the code, because each branch casts it to the screen type that branch
 * expects.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.PolicyActivity;
import com.technoview.lovenamedpmaker.SplashActivity;

import java.util.Objects;

public final class ActionClickListener
		implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;

	public ActionClickListener(AppCompatActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				MainActivity mainActivity = (MainActivity) activity;
				Objects.requireNonNull(mainActivity);
				mainActivity.startActivity(new Intent(mainActivity, PolicyActivity.class));
				break;

			case 1:
				MainActivity storeActivity = (MainActivity) activity;
				Objects.requireNonNull(storeActivity);
				// open the store app, falling back to the web page
				try {
					storeActivity.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse("market://details?id=com.example.allinoneshayari")));
				} catch (ActivityNotFoundException e) {
					storeActivity.startActivity(new Intent("android.intent.action.VIEW",
							Uri.parse("https://play.google.com/store/apps/details?id=com.example.allinoneshayari")));
				}
				break;
			default:
				SplashActivity splashActivity = (SplashActivity) activity;
				// An ad that is not ready yet is skipped rather than queued, so a click before
				// loading finishes does nothing.
				if (splashActivity.ad.isReady()) {
					splashActivity.ad.showAd();
				}
				break;

		}
	}
}
