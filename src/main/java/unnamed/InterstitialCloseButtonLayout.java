package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import javax.annotation.Nullable;

/**
 * The close button displayed on an overlay with the interstitial presentation style.
 */
@KeepForReflection
public final class InterstitialCloseButtonLayout extends FrameLayout implements View.OnClickListener {
  private final ImageButton closeButton;
  private final OverlayCloseListener listener;

  /**
   * Creates a new close button for an interstitial overlay.
   *
   * @param context the context
   * @param config the configuration for the close button
   * @param listener the listener to be called back when the button is clicked
   */
  public InterstitialCloseButtonLayout(Context context, InterstitialConfig config,
      @Nullable OverlayCloseListener listener) {
    super(context);
    this.listener = listener;
    // Both the frame and the button route clicks here, so a tap on the padding around the icon
    // also reaches the listener.
    setOnClickListener(this);
    closeButton = new ImageButton(context);
    closeButton.setImageResource(android.R.drawable.btn_dialog);
    // Transparent, so only the dialog icon shows, without a button background.
    closeButton.setBackgroundColor(Color.TRANSPARENT);
    closeButton.setOnClickListener(this);
    int leftPadding = DisplayUtil.dpToPx(context, config.paddingLeft);
    // Top padding is always zero. Only left, right and bottom come from config.
    int topPadding = DisplayUtil.dpToPx(context, 0);
    int rightPadding = DisplayUtil.dpToPx(context, config.paddingRight);
    int bottomPadding = DisplayUtil.dpToPx(context, config.paddingBottom);
    closeButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    closeButton.setContentDescription("Interstitial close button");
    // The button's width is size plus left and right padding, and its height is size plus bottom
    // padding. For size 32 with 4 dp of each padding, that gives 40 by 36 dp.
    int buttonWidth = DisplayUtil.dpToPx(context, config.buttonSize + config.paddingLeft + config.paddingRight);
    int buttonHeight = DisplayUtil.dpToPx(context, config.buttonSize + config.paddingBottom);
    LayoutParams buttonLayout = new LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER);
    addView(closeButton, buttonLayout);
  }

  /**
   * Hides the close button when {@code hidden} is true and shows it otherwise.
   */
  public final void setCloseButtonHidden(boolean hidden) {
    // GONE removes the button from layout entirely, but the frame itself still takes clicks.
    int visibility;
    if (hidden) {
      visibility = View.GONE;
    } else {
      visibility = View.VISIBLE;
    }
    closeButton.setVisibility(visibility);
  }

  @Override
  public final void onClick(View view) {
    // The listener is optional. Without one, clicks are ignored.
    if (listener != null) {
      listener.onCloseClicked();
    }
  }
}
