/*
 * Signal source that returns an already-completed future holding a new empty Bundle, without using
 * the context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

@KeepForReflection
public final class BundleSignalSource implements SignalSource {
    @Override
    public final AdFuture<Bundle> getSignals(Context context) {
        return AdFutures.immediate(new Bundle());
    }
}
