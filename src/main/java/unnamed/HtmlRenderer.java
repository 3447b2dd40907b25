/*
 * Renderer that loads the response's HTML body into the WebView against the response's base URL.
 */
package unnamed;

import android.content.Context;

@KeepForReflection
public class HtmlRenderer extends AdRendererBase {
    HtmlRenderer(Context context, AdRequestParams adRequestParams, AdWebView adWebView, RenderCallback renderCallback) {
        super(context, adRequestParams, adWebView, renderCallback);
    }

    @Override
    protected final void render() {
        // Only a response whose code is -2 is loaded; for any other code the result comes from the
        // timeout or a cancel. The listener is set first so that the finished load reaches
        // onLoadFinished.
        if (this.adResponse.errorCode == -2) {
            this.webView.getWebViewClient().setLoadListener(this);
            onBeforeLoad();
            AdLogger.debug("Loading HTML in WebView.");
            this.webView.loadHtml(this.adResponse.baseUrl, this.adResponse.body, null);
        }
    }

    protected void onBeforeLoad() {
    }
}
