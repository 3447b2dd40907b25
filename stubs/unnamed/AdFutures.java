// Stand-in for the ads SDK's future helpers: an already completed future.
package unnamed;

public final class AdFutures {
    private AdFutures() {
    }

    public static <V> AdFuture<V> immediate(V value) {
        AdFuture<V> future = new AdFuture<>();
        future.complete(value);
        return future;
    }
}
