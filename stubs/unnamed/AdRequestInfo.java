// Stand-in for the ads SDK's request info: the request and the ad unit it is for.
package unnamed;

import android.os.Bundle;

public final class AdRequestInfo {
    public Bundle request;
    public String adUnitId;
}
