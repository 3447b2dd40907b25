// Stand-in for the ads SDK's API-level checks for the optimized HTML renderer.
package unnamed;

import android.os.Build;

public final class ApiLevels {
    private ApiLevels() {
    }

    public static boolean isAtLeastMinLevel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /** No release level is known to be too new here; only a development build counts. */
    public static boolean isAtLeastMaxLevel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUR_DEVELOPMENT;
    }
}
