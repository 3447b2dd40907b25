/*
 * Client-side binder proxy that sends the overlay-creator call to the remote side as transaction
 * 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayCreatorProxy extends AidlProxy implements AdOverlayCreator {
    AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(ActivityEvent activityEvent) {
        Parcel data = obtainData();
        // The event goes in as a strong interface reference, and the overlay binder comes back in
        // the reply; it is read out before the reply parcel is recycled.
        ParcelCodec.writeStrongInterface(data, activityEvent);
        Parcel reply = transactForReply(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }
}
