/*
 * Base for renderers that draw an ad in a WebView on the UI thread and report one result through a
 * RenderCallback. start arms a timeout and then calls the subclass's render. The result is
 * delivered by whichever comes first: the WebView's load-finished callback, an explicit cancel, or
 * the timeout, which itself calls cancel. The resultPending flag lets only one of them deliver.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

@KeepForReflection
public abstract class AdRendererBase implements WebViewLoadListener, CancellableTask {
    protected final Context context;
    private final RenderCallback renderListener;
    private final AdRequestParams requestParams;
    protected final AdWebView webView;
    protected AdResponse adResponse;
    /**
     * Starts true, and the first caller to flip it with getAndSet delivers the result. A late load
     * callback after a timeout, or a second cancel, then does nothing.
     */
    AtomicBoolean resultPending;
    /**
     * Set in start. onLoadFinished and cancel remove it so the timeout cannot fire after a result
     * has gone out.
     */
    private Runnable renderTimeoutTask;

    private final Object lock;

    protected AdRendererBase(Context context, AdRequestParams adRequestParams, AdWebView adWebView, RenderCallback renderCallback) {
        this.lock = new Object();
        this.resultPending = new AtomicBoolean(true);
        this.context = context;
        this.requestParams = adRequestParams;
        this.adResponse = this.requestParams.response;
        this.webView = adWebView;
        this.renderListener = renderCallback;
    }

    /**
     * Code -2 keeps the response as received. Any other code swaps in a new AdResponse carrying
     * that code and only the old refresh interval. The response fields copied into the result
     * below are read from whichever response is current.
     */
    protected void deliverResult(int errorCode) {
        if (errorCode != -2) {
            this.adResponse = new AdResponse(errorCode, this.adResponse.refreshInterval);
        }
        this.webView.onAdRendered();
        AdRequestInfo requestInfo = this.requestParams.requestInfo;
        AdResult data = new AdResult(requestInfo.request, this.webView, this.adResponse.clickUrls, errorCode,
                this.adResponse.impressionUrls, this.adResponse.manualImpressionUrls, this.adResponse.customRenderingAllowed,
                this.adResponse.refreshInterval, requestInfo.adUnitId, this.adResponse.isMediation, null, null, null, null, null,
                this.adResponse.activeViewJson, this.requestParams.adSize, this.adResponse.adSizeSpec,
                this.requestParams.deviceInfo, this.adResponse.debugDialogUrl, this.adResponse.videoStartUrls,
                this.requestParams.clientSignals, null, this.adResponse.processingStartTime,
                this.adResponse.processingEndTime, this.adResponse.requestId, this.adResponse.appVolume,
                this.adResponse.appMuted, null, this.adResponse.orientation, this.adResponse.renderFlags,
                this.requestParams.requestStartTime, this.requestParams.response.rewardConfig,
                this.requestParams.isPrefetch, this.requestParams.response.extraSignals,
                this.adResponse.safeBrowsingConfig, this.requestParams.response.experimentIds,
                this.requestParams.response.trackingConfig);
        this.renderListener.onRenderResult(data);
    }

    @Override
    public final void onLoadFinished(boolean loaded) {
        AdLogger.debug("WebView finished loading.");
        if (!this.resultPending.getAndSet(false)) {
            return;
        }
        // A load reported as successful passes -2 and keeps the original response; otherwise 0
        // rebuilds the response with code 0.
        deliverResult(loaded ? -2 : 0);
        UiThreadHandler.handler.removeCallbacks(this.renderTimeoutTask);
    }

    @Override
    public void cancel() {
        if (this.resultPending.getAndSet(false)) {
            // Loading is stopped and the WebView released before the -1 result is delivered.
            this.webView.stopLoading();
            WebViewUtils.release(this.webView);
            deliverResult(-1);
            UiThreadHandler.handler.removeCallbacks(this.renderTimeoutTask);
        }
    }

    @Override
    public final Object start() {
        ThreadAsserts.checkMainThread("Webview render task needs to be called on UI thread.");
        // The task is created before render runs, so onLoadFinished or cancel already has it to
        // remove even if they are reached during render.
        this.renderTimeoutTask = new TimeoutTask(this);
        // The delay is the render-timeout flag value, taken as milliseconds by postDelayed.
        UiThreadHandler.handler.postDelayed(this.renderTimeoutTask, AdsServices.getFlags().get(Flags.renderTimeoutMillis));
        render();
        return null;
    }

    protected abstract void render();
}
