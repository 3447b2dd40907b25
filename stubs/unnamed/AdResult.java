// Stand-in for the ads SDK's render result: keeps the error code and the web view of the long
// constructor the renderers call.
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class AdResult {
    public final int errorCode;
    public final AdWebView webView;

    /** Arguments every caller passes as null are typed Object; the rest are dropped here. */
    public AdResult(Bundle request, AdWebView webView, List<String> clickUrls, int errorCode,
            List<String> impressionUrls, List<String> manualImpressionUrls, boolean customRenderingAllowed,
            long refreshInterval, String adUnitId, boolean isMediation, Object unused11, Object unused12,
            Object unused13, Object unused14, Object unused15, String activeViewJson, String adSize,
            String adSizeSpec, String deviceInfo, String debugDialogUrl, List<String> videoStartUrls,
            Bundle clientSignals, Object unused23, Long processingStartTime, Long processingEndTime,
            String requestId, float appVolume, boolean appMuted, Object unused29, Integer orientation,
            Integer renderFlags, long requestStartTime, String rewardConfig, boolean isPrefetch,
            Bundle extraSignals, String safeBrowsingConfig, List<String> experimentIds, String trackingConfig) {
        this.errorCode = errorCode;
        this.webView = webView;
    }
}
