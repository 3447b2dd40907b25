/*
 * Callback exposing a result code and a retry count, and handling a purchase error, possibly by
 * rethrowing it.
 */
package unnamed;

public interface PurchaseCallback {
    int getResultCode();

    int getRetryCount();


    void handleError(PurchaseError error) throws PurchaseError;
}
