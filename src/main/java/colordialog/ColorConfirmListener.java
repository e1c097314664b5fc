package colordialog;

import android.content.DialogInterface;

import actions.EditActionListener;

/**
 * The colour dialog's ok button: hands the wheel's selected colour to the edit listener.
 */
public final class ColorConfirmListener implements DialogInterface.OnClickListener {
    public final ColorDialogBuilder colorDialog;
    public final EditActionListener listener;

    public ColorConfirmListener(ColorDialogBuilder colorDialog, EditActionListener listener) {
        this.colorDialog = colorDialog;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorPicked(colorDialog.wheelView.getSelectedColor());
    }
}
