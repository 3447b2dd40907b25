/*
 * Builds a single list dialog in the constructor from three string resources and maps a tap, by
 * its index, to the subclass's onCopy, onShare or onDelete. show, hideDialog and dismissDialog all
 * act on that same dialog, so after a hide the same instance can be shown again.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import braberex.imessangerstyleapplemessanger.R;

/**
 * The options of a long-pressed message: Copy, Share and Delete.
 */
public abstract class MessageOptionsDialog {
    private final AlertDialog dialog;

    public MessageOptionsDialog(Activity activity) {
        CharSequence[] options = {activity.getString(R.string.copy), activity.getString(R.string.share),
                activity.getString(R.string.delete)};
        dialog = new AlertDialog.Builder(activity)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The indices follow the order of the options array; any index past 1 is
                        // handled as Delete.
                        if (which == 0) {
                            onCopy();
                        } else if (which == 1) {
                            onShare();
                        } else {
                            onDelete();
                        }
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    /** Hides the options while another prompt shows; they stay until dismissed. */
    public void hideDialog() {
        dialog.hide();
    }

    public void dismissDialog() {
        // Closes the dialog for good, unlike hideDialog.
        dialog.dismiss();
    }

    protected abstract void onCopy();

    protected abstract void onShare();

    protected abstract void onDelete();
}
