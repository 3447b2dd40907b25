// Stand-in for the ads SDK's render parameters: the request, its response and the request's context.
package unnamed;

import android.os.Bundle;

public final class AdRequestParams {
    public AdRequestInfo requestInfo;
    public AdResponse response;
    public int errorCode;
    public String adSize;
    public String deviceInfo;
    public Bundle clientSignals;
    public long requestStartTime;
    public boolean isPrefetch;
}
