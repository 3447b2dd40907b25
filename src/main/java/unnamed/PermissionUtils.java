/*
 * Each enum constant carries a string resource id. showToast shows that text as a short toast, and
 * showPermissionDialog shows it in a dialog titled with the app name whose OK button only closes
 * it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import braberex.imessangerstyleapplemessanger.R;

/**
 * The short notices of the screens: toasts, and dialogs that explain why something needs a
 * permission or the default SMS role.
 */
public class PermissionUtils {

    public enum ToastType {
        DELIVERED(R.string.toast_delivered),
        CALL_PHONE_DENIED(R.string.toast_call_denied),
        MSG_COPIED(R.string.toast_copied),
        MESSAGE_SENT(R.string.toast_sent),
        ALREADY_SELECTED(R.string.toast_already_selected);

        /**
         * A string resource id that Toast.makeText resolves against the given context.
         */
        final int text;

        ToastType(int text) {
            this.text = text;
        }
    }

    public enum PermissionDialog {
        CALL_PHONE_DENIED(R.string.dialog_call_denied),
        ANDROID_M_MSG(R.string.dialog_android_m);

        final int text;

        PermissionDialog(int text) {
            this.text = text;
        }
    }

    public static void showToast(Context context, ToastType type) {
        Toast.makeText(context, type.text, Toast.LENGTH_SHORT).show();
    }

    public static void showPermissionDialog(Context context, PermissionDialog dialog) {
        // The OK button has a null listener, so a tap only closes the dialog and the caller hears
        // nothing back.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(dialog.text)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
