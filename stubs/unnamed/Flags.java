// Stand-in for the ads SDK's flags: the render timeout and the optimized-renderer switch.
package unnamed;

public final class Flags {
    public static final Flag<Long> renderTimeoutMillis = new Flag<>(60000L);
    public static final Flag<Boolean> optimizedHtmlRendererEnabled = new Flag<>(false);

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }

    public static final class Flag<T> {
        public volatile T value;

        Flag(T value) {
            this.value = value;
        }
    }
}
