// Stand-in for the ad service's ad listener: told when an interstitial is closed.
package unnamed;

public class AdClosedListener {
    public void onAdClosed() {
    }
}
