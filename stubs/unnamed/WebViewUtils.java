// Stand-in for the ads SDK's WebView utilities: releases an ad WebView.
package unnamed;

public final class WebViewUtils {
    public static void release(AdWebView webView) {
        webView.destroy();
    }
}
