/*
 * Supplies a Bundle of signals for a context, asynchronously as a future.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface SignalSource {
    AdFuture<Bundle> getSignals(Context context);
}
