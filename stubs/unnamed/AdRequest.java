// Stand-in for the ad service's request (no ad network here): a request carries no targeting.
package unnamed;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
