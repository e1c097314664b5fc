/*
 * Applies one status-editor action per click, chosen by the integer code. Code 0 opens an
 * alignment sheet, 1 saves the edited image, 2 adds italics, and 3 to 5 and every other code each
 * set one bundled font on the status text. The save path prepares the view first. It then saves
 * only if write-storage permission is already granted; otherwise it asks for the permission, and
 * that click saves nothing.
 */
package app.handlers;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

import java.util.Objects;

import toast.StyledToast;

public final class StatusEditOptionClickListener
		implements View.OnClickListener {
	public final int action;
	public final StatusEditActivity activity;

	public StatusEditOptionClickListener(StatusEditActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				StatusEditActivity statusEditActivity = this.activity;
				Objects.requireNonNull(statusEditActivity);
				AlertDialog.Builder builder = new AlertDialog.Builder(statusEditActivity, R.style.MaterialDialogSheet);
				View inflate = statusEditActivity.getLayoutInflater().inflate(R.layout.font_layout, null);
				builder.setView(inflate);
				// show() both builds and displays the dialog, so the window it returns already
				// exists and can be stretched to full width and pinned to the bottom, which gives
				// a bottom-sheet look.
				Dialog bottomSheetDialog = builder.show();
				bottomSheetDialog.setCancelable(true);
				bottomSheetDialog.setCanceledOnTouchOutside(true);
				bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

				TextView titleText = (TextView) inflate.findViewById(R.id.titleText);
				TextView descriptionText = (TextView) inflate.findViewById(R.id.descriptionText);
				HorizontalScrollView fonts = (HorizontalScrollView) inflate.findViewById(R.id.fonts);
				HorizontalScrollView fontStyle = (HorizontalScrollView) inflate.findViewById(R.id.fontStyle);
				LinearLayout textAlign = (LinearLayout) inflate.findViewById(R.id.textAlign);

				titleText.setText("Font Alignment");
				descriptionText.setText("Choose font Alignment that suits your quote");
				// The shared font_layout holds font, style and alignment sections. Only the
				// alignment row is shown here, and the title and description are rewritten to
				// match.
				fontStyle.setVisibility(View.GONE);
				textAlign.setVisibility(View.VISIBLE);
				fonts.setVisibility(View.GONE);

				CardView leftAlign = (CardView) inflate.findViewById(R.id.leftAlign);
				CardView centerAlign = (CardView) inflate.findViewById(R.id.centerAlign);
				CardView rightAlign = (CardView) inflate.findViewById(R.id.rightAlign);

				// Each alignment card gets a listener from another handler class with its own
				// action code; these codes belong to those classes, not to this switch.
				leftAlign.setOnClickListener(new TextStyleListener(statusEditActivity, 8));
				centerAlign.setOnClickListener(new StatusEditToolListener(statusEditActivity, 7));
				rightAlign.setOnClickListener(new StatusActionListener(statusEditActivity, 8));
				break;

			case 1:
				StatusEditActivity statusEditActivity3 = activity;

				// prepareForSave runs before the permission check, so it happens even when no save
				// follows.
				statusEditActivity3.prepareForSave();

				if (statusEditActivity3.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						== PackageManager.PERMISSION_GRANTED) {

					// A null result from saveToFile means the save failed. onActionTaken runs only
					// after a successful save.
					if (statusEditActivity3.saveToFile(statusEditActivity3.captureView) != null) {
						statusEditActivity3.onActionTaken();
						StyledToast.makeText(statusEditActivity3, "Image Saved Successfully", StyledToast.SUCCESS, false).show();
					} else {
						StyledToast.makeText(statusEditActivity3, "Oops! Image could not be saved, Please try!", StyledToast.ERROR, false).show();
					}
				} else {
					if (ContextCompat.checkSelfPermission(statusEditActivity3,
							Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

						// The request goes out only when the permission reads as denied. Its
						// result is delivered to the activity, and this click ends without saving.
						ActivityCompat.requestPermissions(statusEditActivity3, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
								101);
					}
				}

				break;

			case 2:
				TextView textView = activity.statusText;
				// Italic is applied on top of the current face.
				textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
				break;

			case 3:
				StatusEditActivity activity33 = activity;
				// Cases 3 to 5 and the default replace the whole typeface, so any italic added by
				// case 2 is lost when a font is picked afterwards.
				activity33.statusText.setTypeface(ResourcesCompat.getFont(activity33, R.font.yatraone));
				break;

			case 4:
				StatusEditActivity activity32 = activity;
				activity32.statusText.setTypeface(ResourcesCompat.getFont(activity32, R.font.poppins));
				break;

			case 5:
				StatusEditActivity activity31 = activity;
				activity31.statusText.setTypeface(ResourcesCompat.getFont(activity31, R.font.font9));
				break;

			// Any code above 5, or below 0, lands here and selects the modak font.
			default:
				StatusEditActivity statusEditActivity2 = activity;
				statusEditActivity2.statusText.setTypeface(ResourcesCompat.getFont(statusEditActivity2, R.font.modak));
				break;

		}
	}
}
