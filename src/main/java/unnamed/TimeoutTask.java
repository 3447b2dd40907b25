/*
 * Runs once the render timeout has passed. If the renderer still awaits a result, it logs and
 * calls cancel, which delivers the -1 result.
 */
package unnamed;

final class TimeoutTask implements Runnable {
    private final AdRendererBase owner;

    TimeoutTask(AdRendererBase adRendererBase) {
        this.owner = adRendererBase;
    }

    @Override
    public final void run() {
        if (this.owner.resultPending.get()) {
            AdLogger.info("Timed out waiting for WebView to finish loading.");
            this.owner.cancel();
        }
    }
}
