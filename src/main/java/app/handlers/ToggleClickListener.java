/*
 * Builds the editor's font-style bottom sheet, or applies one of four bundled fonts to the status
 * text, depending on the mode given at construction. One instance is made per control, so the mode
 * picks that control's behaviour. Mode 0 inflates the shared font layout, shows only its style
 * row, and hands each style button its own listener. Modes 1 and 2 fall through to the default
 * branch, like every other unlisted value.
 */
package app.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.technoview.lovenamedpmaker.R;
import com.technoview.lovenamedpmaker.StatusEditActivity;

/**
 * Mode 0 opens the style sheet. Modes 3 to 6 set a font, and any other value does nothing.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final StatusEditActivity activity;

    public ToggleClickListener(StatusEditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mode is final, so a given instance always runs the same branch on every click.
        switch (mode) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MaterialDialogSheet);
                View view = activity.getLayoutInflater().inflate(R.layout.font_layout, null);
                builder.setView(view);
                // The dialog is shown before its window is sized and placed, because those
                // settings are applied to the window that show() produces.
                Dialog dialog = builder.show();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                // Full width, wrapping its content, and pinned to the bottom, so the dialog sits
                // as a sheet along the lower edge.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                ((TextView) view.findViewById(R.id.titleText)).setText("Font Style");
                ((TextView) view.findViewById(R.id.descriptionText)).setText(R.string.style_description);
                // Only the style row of the shared layout is shown here.
                view.findViewById(R.id.fonts).setVisibility(View.GONE);
                // The fonts and alignment rows of the same layout serve other choosers and must be
                // hidden here explicitly.
                view.findViewById(R.id.textAlign).setVisibility(View.GONE);
                view.findViewById(R.id.fontStyle).setVisibility(View.VISIBLE);
                // Each style button gets a listener of a different class; the number passed with
                // it selects that listener's action.
                view.findViewById(R.id.normalStyle).setOnClickListener(new StatusActionListener(activity, 2));
                view.findViewById(R.id.italicStyle).setOnClickListener(new StatusEditOptionClickListener(activity, 2));
                view.findViewById(R.id.boldItalicStyle).setOnClickListener(new StatusEditOptionListener(activity, 1));
                return;
            case 3:
                // The font resource is loaded on each click and replaces the status text's whole
                // typeface.
                activity.statusText.setTypeface(ResourcesCompat.getFont(activity, R.font.font3));
                return;
            case 4:
                activity.statusText.setTypeface(ResourcesCompat.getFont(activity, R.font.font8));
                return;
            case 5:
                activity.statusText.setTypeface(ResourcesCompat.getFont(activity, R.font.font12));
                return;
            case 6:
                activity.statusText.setTypeface(ResourcesCompat.getFont(activity, R.font.font13));
                return;
            default:
                return;
        }
    }
}
