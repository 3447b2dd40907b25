// Stand-in for the ads SDK's InAppPurchaseManager binder proxy; the interface has no calls to marshal.
package unnamed;

import android.os.IBinder;

final class InAppPurchaseManagerProxy extends AidlProxy implements InAppPurchaseManager {
    InAppPurchaseManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
    }
}
