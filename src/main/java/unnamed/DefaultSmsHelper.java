package unnamed;

import android.content.Context;
import android.provider.Telephony;
import android.util.Log;

public class DefaultSmsHelper {

    /**
     * The package of the system's default SMS app, or "" when there is none.
     */
    public static String getDefaultSmsPackage(Context context) {
        String defaultPackage = Telephony.Sms.getDefaultSmsPackage(context);
        return defaultPackage == null ? "" : defaultPackage;
    }

    /**
     * Records a status change of the app, such as a screen being opened or closed, in the log.
     */
    public static void logStatus(Context context, String category, String status) {
        Log.i(context.getClass().getSimpleName(), category + ": " + status);
    }
}
