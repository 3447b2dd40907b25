// Stand-in for the ads SDK's native ad manager: the ad manager kind that takes native ads.
package unnamed;

public interface NativeAdManager extends AdManager {
}
