package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Holds the layout state of an ad WebView that was detached from its parent for an overlay.
 */
@KeepForReflection
public final class WebViewOverlayState {
  public final Context context;
  public final ViewGroup parent;
  public final ViewGroup.LayoutParams layoutParams;
  public final int indexInParent;

  /**
   * Saves the state of the provided {@link AdWebView} and detaches it from the parent view.
   *
   * @param webView the WebView to save and detach
   * @throws OverlayException if the WebView has no parent {@link ViewGroup}
   */
  public WebViewOverlayState(AdWebView webView) throws OverlayException {
    layoutParams = webView.getLayoutParams();
    ViewParent parent = webView.getParent();
    context = webView.getActivityContext();

    // Failing here leaves the WebView attached. Detaching happens only after a ViewGroup parent is
    // confirmed.
    if (parent == null || !(parent instanceof ViewGroup)) {
      throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }
    this.parent = (ViewGroup) parent;
    // Must be read before removeView. Once the view is removed, indexOfChild no longer finds it
    // and returns -1.
    indexInParent = this.parent.indexOfChild(webView.getView());
    this.parent.removeView(webView.getView());
    webView.setDetached(true);
  }
}
