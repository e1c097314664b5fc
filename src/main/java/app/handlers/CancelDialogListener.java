/*
 * Dialog button listener that cancels the dialog whichever button was pressed; one shared
 * stateless instance serves every caller.
 */
package app.handlers;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
