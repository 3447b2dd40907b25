/*
 * Adds no members beyond a constructor that hands the activity to OverlayLauncher.
 */
package unnamed;

import android.app.Activity;

@KeepForReflection
public final class SkippableOverlayLauncher extends OverlayLauncher {
  public SkippableOverlayLauncher(Activity activity) {
    super(activity);
  }
}
