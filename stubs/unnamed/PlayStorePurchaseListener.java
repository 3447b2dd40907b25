// Stand-in for the ads SDK's PlayStorePurchaseListener binder interface; it declares no methods.
package unnamed;

import android.os.IInterface;

public interface PlayStorePurchaseListener extends IInterface {
}
