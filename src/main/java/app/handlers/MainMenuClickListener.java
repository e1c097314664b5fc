/*
 * Maps a main-menu click to an action on the held main screen: code 0 starts the status editor
 * screen, and any other value opens the publisher's store page. There are only these two outcomes,
 * so any new code falls into the store branch unless a case is added for it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.Objects;

public final class MainMenuClickListener
        implements View.OnClickListener {
	public final int action;
	public final MainActivity activity;

	public MainMenuClickListener(MainActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				MainActivity mainActivity = this.activity;
				Objects.requireNonNull(mainActivity);
				mainActivity.startActivity(new Intent(mainActivity, StatusEditActivity.class));
				break;

			default:
				this.activity.openPublisherStore();
				break;

		}
	}
}
