// Stand-in for the ads SDK's optimized HTML renderer: renders as HtmlRenderer does.
package unnamed;

import android.content.Context;

public final class OptimizedHtmlRenderer extends HtmlRenderer {
    OptimizedHtmlRenderer(Context context, AdRequestParams adRequestParams, AdWebView adWebView,
            RenderCallback renderCallback) {
        super(context, adRequestParams, adWebView, renderCallback);
    }
}
