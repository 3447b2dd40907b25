// Stand-in for the ads SDK's overlay-created listener, told when an overlay is first created.
package unnamed;

public interface OverlayCreatedListener {
    void onOverlayCreated();
}
