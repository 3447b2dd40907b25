/*
 * Callback that receives the final AdResult of a render.
 */
package unnamed;

public interface RenderCallback {
    void onRenderResult(AdResult adResult);
}
