/*
 * Checked exception carrying an integer error code along with its message; AsyncRendererTask makes
 * that code the result's error code.
 */
package unnamed;

public final class RenderException extends Exception {
    private final int errorCode;

    public RenderException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
