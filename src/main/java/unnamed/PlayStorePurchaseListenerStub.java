/*
 * Turns a binder into a store purchase listener. Null stays null, a binder in this process that
 * already implements the interface is returned as is, and any other binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PlayStorePurchaseListenerStub extends AidlStub implements PlayStorePurchaseListener {
    public static PlayStorePurchaseListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        if (queryLocalInterface instanceof PlayStorePurchaseListener) {
            return (PlayStorePurchaseListener) queryLocalInterface;
        }
        return new PlayStorePurchaseListenerProxy(iBinder);
    }

    protected PlayStorePurchaseListenerStub() {
        super(null);
    }
}
