// Stand-in for the ads SDK's overlay exception.
package unnamed;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
