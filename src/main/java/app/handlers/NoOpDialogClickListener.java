/*
 * Dialog button listener that does nothing on click; one stateless shared instance serves every
 * caller.
 */
package app.handlers;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
