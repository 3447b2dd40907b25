// Stand-in for the ads SDK's activity-event binder interface, handed to an overlay.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface ActivityEvent extends IInterface {
    String DESCRIPTOR = "unnamed.ActivityEvent";

    abstract class Stub extends AidlStub implements ActivityEvent {
        protected Stub() {
            super(DESCRIPTOR);
        }

        public static ActivityEvent asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ActivityEvent) {
                return (ActivityEvent) local;
            }
            return new Proxy(iBinder);
        }

        private static final class Proxy extends AidlProxy implements ActivityEvent {
            Proxy(IBinder iBinder) {
                super(iBinder, DESCRIPTOR);
            }
        }
    }
}
