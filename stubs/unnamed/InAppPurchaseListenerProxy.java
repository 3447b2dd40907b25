// Stand-in for the ads SDK's InAppPurchaseListener binder proxy; the interface has no calls to marshal.
package unnamed;

import android.os.IBinder;

final class InAppPurchaseListenerProxy extends AidlProxy implements InAppPurchaseListener {
    InAppPurchaseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}
