package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Loads the background image in a separate thread and uses UiThreadHandler to set the
 * background Drawable of the underlying activity.
 */
@KeepForReflection
final class BackgroundImageLoader extends AsyncBackgroundTask {
  final OverlayLauncher launcher;

  BackgroundImageLoader(OverlayLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public final void doInBackground() {
    // Runs off the UI thread. If no bitmap is stored under the key, the window background stays
    // unchanged.
    Bitmap bitmap = AdsRuntime.getBitmapStore().get(
        launcher.overlayInfo.overlayProps.backgroundBitmapKey);
    if (bitmap != null) {
      Drawable backgroundDrawable = AdsRuntime.getDrawableFactory().create(
          launcher.activity, bitmap, launcher.overlayInfo.overlayProps.backgroundMode,
          launcher.overlayInfo.overlayProps.backgroundStrength);
      // Window changes belong on the UI thread, so the drawable is handed over through a posted
      // setter.
      UiThreadHandler.handler.post(
          new BackgroundDrawableSetter(this, backgroundDrawable));
    }
  }

  @Override
  public final void onPreExecute() {}
}
