// Stand-in for the ads SDK's PlayStorePurchaseListener binder proxy; the interface has no calls to marshal.
package unnamed;

import android.os.IBinder;

final class PlayStorePurchaseListenerProxy extends AidlProxy implements PlayStorePurchaseListener {
    PlayStorePurchaseListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
