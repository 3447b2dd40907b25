// Stand-in for the ads SDK's overlay launcher base: the activity an overlay runs in and its state.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    protected final Activity activity;
    AdOverlayInfoParcel overlayInfo;
    int overlayState;

    public OverlayLauncher(Activity activity) {
        this.activity = activity;
    }

    /** Shows nothing in this stand-in; subclasses decide what a launch does. */
    public void onCreate(Bundle savedInstanceState) {
    }
}
