// Stand-in for the ads SDK's purchase error.
package unnamed;

public class PurchaseError extends Exception {
}
