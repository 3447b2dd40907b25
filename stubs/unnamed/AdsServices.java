// Stand-in for the ads SDK's service registry: gives the flags.
package unnamed;

public final class AdsServices {
    private static final Flags flags = new Flags();

    private AdsServices() {
    }

    public static Flags getFlags() {
        return flags;
    }
}
