// Stand-in for the ads SDK's overlay router: starts the activity an overlay's launcher names.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.os.IBinder;

public final class OverlayRouter {
    /**
     * Starts the launcher's intent and says whether it could. The listener binder is passed along
     * by the caller but not used by this stand-in.
     */
    public static boolean launch(Activity activity, AdLauncherParcel launcher, IBinder listener) {
        if (launcher == null || launcher.intent == null) {
            AdLogger.warn("No intent to launch for the overlay.");
            return false;
        }
        try {
            activity.startActivity(launcher.intent);
            return true;
        } catch (ActivityNotFoundException e) {
            AdLogger.warn(e.getMessage());
            return false;
        }
    }
}
