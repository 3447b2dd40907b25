// Stand-in for the ads SDK's interstitial configuration: close-button size and padding, in dp.
package unnamed;

public final class InterstitialConfig {
    public int buttonSize;
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
}
