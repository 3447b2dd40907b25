/*
 * Chooses and starts the renderer for one ad response. Mediation responses take priority and go to
 * MediationRenderer. A native response with a NativeAdManager gets NativeAdRenderer, while a case
 * where only one of the two is native gets DirectRenderer. Everything else is HTML, rendered by
 * OptimizedHtmlRenderer only when the flag is on, both API-level checks allow it and a WebView
 * supporting optimized rendering is given.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@KeepForReflection
public final class AdRendererFactory {
    public static CancellableTask createRenderer(Context context, AdManager adProvider, AdRequestParams adRequestParams, AdSignals signals, @Nullable AdWebView webView, MediationManager mediationManager, RenderCallback renderCallback, AdStats stats) {
        CancellableTask renderer;
        AdResponse response = adRequestParams.response;
        if (response.isMediation) {
            renderer = new MediationRenderer(context, adRequestParams, mediationManager, renderCallback, stats, webView);
        } else if (response.isNative || (adProvider instanceof NativeAdManager)) {
            if (response.isNative && (adProvider instanceof NativeAdManager)) {
                renderer = new NativeAdRenderer(context, (NativeAdManager) adProvider, adRequestParams, signals, renderCallback, stats);
            } else {
                renderer = new DirectRenderer(adRequestParams, renderCallback);
            }
        } else if (!AdsServices.getFlags().get(Flags.optimizedHtmlRendererEnabled) || !ApiLevels.isAtLeastMinLevel() || ApiLevels.isAtLeastMaxLevel() || webView == null || !webView.getRenderConfig().supportsOptimizedRendering()) {
            renderer = new HtmlRenderer(context, adRequestParams, webView, renderCallback);
        } else {
            renderer = new OptimizedHtmlRenderer(context, adRequestParams, webView, renderCallback);
        }
        AdLogger.debug("AdRenderer: " + renderer.getClass().getName());
        // The renderer is started before it is returned, so the caller gets a task that is already
        // running and can be cancelled.
        renderer.start();
        return renderer;
    }
}
