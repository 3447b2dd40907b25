/*
 * Runnable posted by DirectRenderer that passes its prebuilt result to the renderer's callback.
 */
package unnamed;

final class DirectResultTask implements Runnable {
    private final DirectRenderer owner;
    private final AdResult result;

    DirectResultTask(DirectRenderer directRenderer, AdResult adResult) {
        this.owner = directRenderer;
        this.result = adResult;
    }

    @Override
    public final void run() {
        this.owner.renderListener.onRenderResult(this.result);
    }
}
