/*
 * Performs one of two click actions, and the type of the extra argument changes with the code. For
 * 0 the extra is a dialog to close before a click sound plays on the main screen. For any other
 * code it is a text field whose number sets the status editor's text size. An extra of the wrong
 * type makes the cast throw.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.technoview.lovenamedpmaker.MainActivity;
import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.Objects;

public final class MultiActionClickListener
		implements View.OnClickListener {
	public final int action;
	public final AppCompatActivity activity;
	public final Object extra;

	public MultiActionClickListener(AppCompatActivity activity, Object extra, int action) {
		this.action = action;
		this.activity = activity;
		this.extra = extra;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				MainActivity mainActivity = (MainActivity) activity;
				AlertDialog dialog = (AlertDialog) this.extra;
				Objects.requireNonNull(mainActivity);
				dialog.dismiss();
				MediaPlayer player = MediaPlayer.create(mainActivity, R.raw.click);
				// Releasing the player in its completion callback frees it once the sound ends,
				// since no reference to it is kept after this method returns.
				player.setOnCompletionListener(MediaPlayer::release);
				player.start();
				break;

			default:
				StatusEditActivity statusEditActivity = (StatusEditActivity) this.activity;
				// The field's text is read on each click, so the size follows whatever the field
				// holds at that moment.
				EditText editText = (EditText) this.extra;
				Objects.requireNonNull(statusEditActivity);
				float f;
				try {
					f = Float.valueOf(editText.getText().toString()).floatValue();
				} catch (NumberFormatException e) {
					// Empty or non-numeric text leaves the size as it is.
					return;
				}
				// Entering "18" sets the text to 18sp.
				statusEditActivity.statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, f);
				break;

		}
	}
}
