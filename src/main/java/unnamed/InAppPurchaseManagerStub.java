/*
 * Turns a binder into a purchase manager. Null stays null, a binder in this process that already
 * implements the interface is returned as is, and any other binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseManagerStub extends AidlStub implements InAppPurchaseManager {
    public static InAppPurchaseManager asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseManager");
        if (queryLocalInterface instanceof InAppPurchaseManager) {
            return (InAppPurchaseManager) queryLocalInterface;
        }
        return new InAppPurchaseManagerProxy(iBinder);
    }

    protected InAppPurchaseManagerStub() {
        super(null);
    }
}
