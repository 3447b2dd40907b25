// Stand-in for the ads SDK's ad response: the fields the renderers read.
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class AdResponse {
    /** -2 means the response carries HTML to load. */
    public int errorCode;
    public long refreshInterval;
    public boolean isMediation;
    public boolean isNative;
    public String baseUrl;
    public String body;
    public List<String> clickUrls;
    public List<String> impressionUrls;
    public List<String> manualImpressionUrls;
    public List<String> videoStartUrls;
    public List<String> experimentIds;
    public boolean customRenderingAllowed;
    public String activeViewJson;
    public String adSizeSpec;
    public String debugDialogUrl;
    public long processingStartTime;
    public long processingEndTime;
    public String requestId;
    public float appVolume;
    public boolean appMuted;
    public int orientation;
    public int renderFlags;
    public String rewardConfig;
    public Bundle extraSignals;
    public String safeBrowsingConfig;
    public String trackingConfig;

    public AdResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public AdResponse(int errorCode, long refreshInterval) {
        this.errorCode = errorCode;
        this.refreshInterval = refreshInterval;
    }
}
