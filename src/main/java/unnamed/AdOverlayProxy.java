/*
 * Client-side binder proxy for the overlay, turning each activity lifecycle callback into a
 * numbered transaction on the remote binder. Codes 1 to 13 must match the switch in
 * AdOverlayStub.dispatchTransaction, because the remote side picks the method by code alone. Calls
 * with no result go through transactAndRecycle. The two calls that return data use
 * transactForReply and recycle the reply themselves after reading it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayProxy extends AidlProxy implements AdOverlay {
    AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) throws RemoteException {
        Parcel data = obtainData();
        // Argument order is request code, result code, then intent; the stub reads them back in
        // that same order.
        data.writeInt(requestCode);
        data.writeInt(resultCode);
        ParcelCodec.writeParcelable(data, intent);
        transactAndRecycle(12, data);
    }

    @Override
    public final void onBackPressed() throws RemoteException {
        transactAndRecycle(10, obtainData());
    }

    @Override
    public final boolean allowBackPress() {
        Parcel reply = transactForReply(11, obtainData());
        // The boolean has to be read out before the reply is recycled on the next line.
        boolean result = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, bundle);
        transactAndRecycle(1, data);
    }

    @Override
    public final void onRestart() throws RemoteException {
        transactAndRecycle(2, obtainData());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactAndRecycle(3, obtainData());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactAndRecycle(4, obtainData());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactAndRecycle(5, obtainData());
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, bundle);
        Parcel reply = transactForReply(6, data);
        // The remote side writes an int marker ahead of the saved state. When the marker is
        // nonzero, the state is read straight into the caller's bundle, so the caller sees that
        // bundle filled in place rather than getting a new object.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onStop() throws RemoteException {
        transactAndRecycle(7, obtainData());
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactAndRecycle(8, obtainData());
    }

    @Override
    public final void onUserLeaveHint() throws RemoteException {
        transactAndRecycle(9, obtainData());
    }

    @Override
    public final void handleActivityEvent(ActivityEvent activityEvent) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeStrongInterface(data, activityEvent);
        transactAndRecycle(13, data);
    }
}
