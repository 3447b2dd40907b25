// Stand-in for the ads SDK's mediation renderer; with no ad network it only records its start.
package unnamed;

import android.content.Context;

public final class MediationRenderer implements CancellableTask {
    boolean started;

    public MediationRenderer(Context context, AdRequestParams adRequestParams, MediationManager mediationManager,
            RenderCallback renderCallback, AdStats stats, AdWebView webView) {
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
