// Stand-in for the ads SDK's overlay binder interface: the activity lifecycle an overlay follows.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdOverlay extends IInterface {
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onRestart() throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onUserLeaveHint() throws RemoteException;

    void onBackPressed() throws RemoteException;

    boolean allowBackPress() throws RemoteException;

    void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    void handleActivityEvent(ActivityEvent event) throws RemoteException;
}
