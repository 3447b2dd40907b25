/*
 * A Runnable that sets a drawable as the window background of the activity held by the loader's
 * launcher. BackgroundImageLoader posts it to the UI thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;

final class BackgroundDrawableSetter implements Runnable {
  private final Drawable drawable;
  private final BackgroundImageLoader loader;

  BackgroundDrawableSetter(BackgroundImageLoader loader, Drawable drawable) {
    this.loader = loader;
    this.drawable = drawable;
  }

  @Override
  public final void run() {
    loader.launcher.activity.getWindow().setBackgroundDrawable(drawable);
  }
}
