// Stand-in for the ads SDK's WebView load listener.
package unnamed;

public interface WebViewLoadListener {
    /** Told when the page has finished loading; true when it loaded. */
    void onLoadFinished(boolean loaded);
}
