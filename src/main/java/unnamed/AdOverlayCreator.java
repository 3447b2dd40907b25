/*
 * Binder interface: one call turns an activity event into an overlay binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdOverlayCreator extends IInterface {
    IBinder createAdOverlay(ActivityEvent activityEvent);
}
