/*
 * Builds one non-cancelable dialog in the constructor, whose Delete button runs onConfirm and
 * whose Cancel button runs onCancel. Back and outside taps cannot close it, so it closes through
 * one of the two buttons or through dismiss().
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import braberex.imessangerstyleapplemessanger.R;

/**
 * Asks to confirm a delete with the given message: Delete confirms, Cancel undoes the delete
 * gesture.
 */
public abstract class UndoDeleteAction {
    private final AlertDialog dialog;

    public UndoDeleteAction(Activity activity, String message) {
        // setCancelable(false) means the user must choose, so every user-closed dialog reaches one
        // of the two callbacks.
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onCancel();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Closes the dialog from code without running either callback.
        dialog.dismiss();
    }

    protected abstract void onConfirm();

    protected abstract void onCancel();
}
