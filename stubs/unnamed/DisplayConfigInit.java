// Stand-in for the ads SDK's display-config singleton; callers only make sure it exists.
package unnamed;

public final class DisplayConfigInit {
    private static final DisplayConfigInit instance = new DisplayConfigInit();

    private DisplayConfigInit() {
    }

    public static DisplayConfigInit getInstance() {
        return instance;
    }
}
