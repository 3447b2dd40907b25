package unnamed;

/**
 * Used to receive overlay lifecycle callbacks.
 */
public interface OverlayLifecycleListener {
    /**
     * Each callback takes no arguments and returns nothing, so listeners receive no overlay
     * details.
     */
    void onOverlayPaused();

    void onOverlayBackPressed();

    void onOverlayOpened();

    void onOverlayClosed();
}
