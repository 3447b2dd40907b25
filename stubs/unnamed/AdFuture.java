// Stand-in for the ads SDK's future: a CompletableFuture.
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class AdFuture<V> extends CompletableFuture<V> {
}
