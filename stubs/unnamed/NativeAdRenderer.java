// Stand-in for the ads SDK's native ad renderer; with no ad network it only records its start.
package unnamed;

import android.content.Context;

public final class NativeAdRenderer implements CancellableTask {
    boolean started;

    public NativeAdRenderer(Context context, NativeAdManager adManager, AdRequestParams adRequestParams,
            AdSignals signals, RenderCallback renderCallback, AdStats stats) {
    }

    @Override
    public Object start() {
        started = true;
        return null;
    }

    @Override
    public void cancel() {
    }
}
