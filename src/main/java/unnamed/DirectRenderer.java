/*
 * Renderer that builds its result straight from the response, with no WebView. It posts the result
 * to the UI thread, where DirectResultTask hands it to the callback.
 */
package unnamed;

@KeepForReflection
public final class DirectRenderer extends AsyncBackgroundTask {
    private final AdRequestParams requestParams;
    private final AdResponse adResponse;
    final RenderCallback renderListener;

    public DirectRenderer(AdRequestParams adRequestParams, RenderCallback renderCallback) {
        this.requestParams = adRequestParams;
        this.adResponse = this.requestParams.response;
        this.renderListener = renderCallback;
    }

    @Override
    public final void doInBackground() {
        // The result carries code 0, no WebView, no click or impression URLs and a false mediation
        // flag. Only request details and some response fields, such as refresh interval, sizes and
        // tracking settings, are copied in.
        AdResult data = new AdResult(this.requestParams.requestInfo.request, null, null, 0, null, null, this.adResponse.customRenderingAllowed, this.adResponse.refreshInterval, this.requestParams.requestInfo.adUnitId, false, null, null, null, null, null, this.adResponse.activeViewJson, this.requestParams.adSize, this.adResponse.adSizeSpec, this.requestParams.deviceInfo, this.adResponse.debugDialogUrl, this.adResponse.videoStartUrls, this.requestParams.clientSignals, null, null, null, null, this.requestParams.response.appVolume, this.requestParams.response.appMuted, null, null, null, this.requestParams.requestStartTime, this.requestParams.response.rewardConfig, this.requestParams.isPrefetch, this.requestParams.response.extraSignals, null, this.requestParams.response.experimentIds, this.requestParams.response.trackingConfig);
        // Delivery is posted so the callback runs on the UI thread rather than the background
        // thread.
        UiThreadHandler.handler.post(new DirectResultTask(this, data));
    }

    @Override
    public final void onStop() {
    }
}
