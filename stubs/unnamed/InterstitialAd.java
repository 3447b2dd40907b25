// Stand-in for the ad service's interstitial. There is no ad network, so a load never fills,
// isLoaded() is false and the app runs each guarded action at once.
package unnamed;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdClosedListener listener) {
    }

    /** Shows a loaded ad; none ever loads. */
    public void show() {
    }
}
