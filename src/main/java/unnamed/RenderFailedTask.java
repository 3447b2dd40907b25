/*
 * Runnable that calls an async renderer's onStop; AsyncRendererTask posts it to the UI thread when
 * rendering throws.
 */
package unnamed;

final class RenderFailedTask implements Runnable {
    private final AsyncRendererTask owner;

    RenderFailedTask(AsyncRendererTask asyncRendererTask) {
        this.owner = asyncRendererTask;
    }

    @Override
    public final void run() {
        this.owner.onStop();
    }
}
