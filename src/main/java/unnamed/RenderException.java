package unnamed;

/**
 * Carries the numeric error code that AsyncRendererTask copies into the response and the result.
 */
public final class RenderException extends Exception {
    private final int errorCode;

    public RenderException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
