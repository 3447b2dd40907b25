/*
 * Server-side binder base for the overlay. dispatchTransaction maps each incoming transaction code
 * to one of the abstract lifecycle methods a subclass implements. asInterface turns a binder into
 * an object the caller can use directly.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdOverlayStub extends AidlStub implements AdOverlay {
    /**
     * A null binder gives null. A binder in this process that already implements the interface is
     * returned as is. Any other binder is wrapped in a proxy that marshals calls across processes.
     */
    public static AdOverlay asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean allowed;
        // Codes mirror those sent by AdOverlayProxy. Most cases break to the shared
        // writeNoException after the switch. Codes 6 and 11 return early because they must write a
        // result after the no-exception header.
        switch (code) {
            case 1:
                onCreate(ParcelCodec.createParcelable(data, Bundle.CREATOR));
                break;
            case 2:
                onRestart();
                break;
            case 3:
                onStart();
                break;
            case 4:
                onResume();
                break;
            case 5:
                onPause();
                break;
            case 6:
                // The implementation may add to the deserialized bundle. The same object is then
                // written back, so the proxy can read the saved state into the caller's own
                // bundle.
                Bundle bundle = ParcelCodec.createParcelable(data, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                reply.writeNoException();
                ParcelCodec.writeParcelableAsReturnValue(reply, bundle);
                return true;
            case 7:
                onStop();
                break;
            case 8:
                onDestroy();
                break;
            case 9:
                onUserLeaveHint();
                break;
            case 10:
                onBackPressed();
                break;
            case 11:
                allowed = allowBackPress();
                reply.writeNoException();
                ParcelCodec.writeBoolean(reply, allowed);
                return true;
            case 12:
                // Java evaluates arguments left to right, so the first int read is the request
                // code and the second the result code, matching the proxy's write order.
                onActivityResult(data.readInt(), data.readInt(), ParcelCodec.createParcelable(data, Intent.CREATOR));
                break;
            case 13:
                handleActivityEvent(ActivityEvent.Stub.asInterface(data.readStrongBinder()));
                break;
            // An unknown code returns false, reporting the transaction as not handled here.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
