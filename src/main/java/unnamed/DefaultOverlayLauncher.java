/*
 * Only passes the activity to OverlayLauncher and overrides nothing.
 */
package unnamed;

import android.app.Activity;

@KeepForReflection
public final class DefaultOverlayLauncher extends OverlayLauncher {
  public DefaultOverlayLauncher(Activity activity) {
    super(activity);
  }
}
