// Stand-in for the ads SDK's overlay close listener.
package unnamed;

public interface OverlayCloseListener {
    void onCloseClicked();
}
