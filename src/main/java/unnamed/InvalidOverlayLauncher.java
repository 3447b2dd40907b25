package unnamed;

import android.app.Activity;
import android.os.Bundle;

// overlay launcher that closes the activity when no valid overlay type is given
@KeepForReflection
public final class InvalidOverlayLauncher extends OverlayLauncher {
  public InvalidOverlayLauncher(Activity activity) {
    super(activity);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    AdLogger.log("AdOverlayParcel is null or does not contain valid overlay type.");
    // overlayState is set before finish() is called, so the state is already in place when
    // finishing begins.
    overlayState = 3;
    activity.finish();
  }
}
