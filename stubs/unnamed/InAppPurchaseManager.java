// Stand-in for the ads SDK's InAppPurchaseManager binder interface; it declares no methods.
package unnamed;

import android.os.IInterface;

public interface InAppPurchaseManager extends IInterface {
}
