/*
 * Adds no behavior of its own and only passes the activity to OverlayLauncher.
 */
package unnamed;

import android.app.Activity;

@KeepForReflection
public final class CustomOverlayLauncher extends OverlayLauncher {
  public CustomOverlayLauncher(Activity activity) {
    super(activity);
  }
}
