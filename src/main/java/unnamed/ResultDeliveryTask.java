/*
 * Runnable that hands an async renderer's result to its callback while holding the renderer's
 * renderLock, so delivery waits for a render still holding that lock.
 */
package unnamed;

final class ResultDeliveryTask implements Runnable {
    private final AsyncRendererTask owner;
    private final AdResult result;

    ResultDeliveryTask(AsyncRendererTask asyncRendererTask, AdResult adResult) {
        this.owner = asyncRendererTask;
        this.result = adResult;
    }

    @Override
    public final void run() {
        synchronized (this.owner.renderLock) {
            this.owner.renderListener.onRenderResult(this.result);
        }
    }
}
