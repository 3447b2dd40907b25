// Stand-in for the ads SDK's UI-thread handler: one Handler on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }
}
