/*
 * Base for renderers that do their work on a background thread and hand one AdResult to the
 * callback on the UI thread. doInBackground runs renderInternal and turns a RenderException into
 * an error code plus a replacement response. It then builds the result with the subclass's
 * buildResult and posts it to the UI thread.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import javax.annotation.concurrent.GuardedBy;

@KeepForReflection
public abstract class AsyncRendererTask extends AsyncBackgroundTask {
    protected final Context context;
    protected final RenderCallback renderListener;
    protected final AdRequestParams requestParams;

    @GuardedBy("renderLock")
    protected AdResponse adResponse;
    protected final Object renderLock = new Object();
    protected final Object statsLock = new Object();

    protected AsyncRendererTask(Context context, AdRequestParams adRequestParams, RenderCallback renderCallback) {
        super(true);
        this.context = context;
        this.requestParams = adRequestParams;
        this.adResponse = this.requestParams.response;
        this.renderListener = renderCallback;
    }

    @Override
    public final void doInBackground() {
        // The lock is held for the whole render. ResultDeliveryTask takes the same lock, so the
        // callback cannot run until this block has finished.
        synchronized (this.renderLock) {
            AdLogger.debug("AdRendererBackgroundTask started.");
            // Starts from the request's own code and is replaced only if rendering throws.
            int errorCode = this.requestParams.errorCode;
            try {
                renderInternal(SystemClock.elapsedRealtime());
            } catch (RenderException renderException) {
                errorCode = renderException.getErrorCode();
                if (errorCode == 3 || errorCode == -1) {
                    AdLogger.warn(renderException.getMessage());
                } else {
                    AdLogger.error(renderException.getMessage());
                }
                // When a response already exists, its refresh interval is carried over into the
                // replacement.
                if (this.adResponse == null) {
                    this.adResponse = new AdResponse(errorCode);
                } else {
                    this.adResponse = new AdResponse(errorCode, this.adResponse.refreshInterval);
                }
                // Posted before the result on the same handler, so onStop runs before the callback
                // sees the failed result.
                UiThreadHandler.handler.post(new RenderFailedTask(this));
            }
            // The result is built and posted whether or not rendering failed.
            AdResult result = buildResult(errorCode);
            UiThreadHandler.handler.post(new ResultDeliveryTask(this, result));
        }
    }

    protected abstract AdResult buildResult(int errorCode);

    protected abstract void renderInternal(long startTime) throws RenderException;

    @Override
    public void onStop() {
    }
}
