// Stand-in for the ads SDK's thread checks.
package unnamed;

import android.os.Looper;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
