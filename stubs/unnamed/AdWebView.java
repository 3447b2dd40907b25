// Stand-in for the ads SDK's ad WebView: a WebView whose client tells a load listener when a page
// finishes.
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView extends WebView {
    private final Client client = new Client();
    private final RenderConfig renderConfig;
    boolean detached;

    public AdWebView(Context context, RenderConfig renderConfig) {
        super(context);
        this.renderConfig = renderConfig;
        setWebViewClient(client);
    }

    @Override
    public Client getWebViewClient() {
        return client;
    }

    public void loadHtml(String baseUrl, String html, String historyUrl) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", historyUrl);
    }

    /** Told when a renderer has delivered its result; nothing to update in this stand-in. */
    public void onAdRendered() {
    }

    public RenderConfig getRenderConfig() {
        return renderConfig;
    }

    public Context getActivityContext() {
        return getContext();
    }

    public View getView() {
        return this;
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
    }

    public interface RenderConfig {
        boolean supportsOptimizedRendering();
    }

    public static final class Client extends WebViewClient {
        private WebViewLoadListener loadListener;

        public void setLoadListener(WebViewLoadListener loadListener) {
            this.loadListener = loadListener;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (loadListener != null) {
                loadListener.onLoadFinished(true);
            }
        }
    }
}
