package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the sent broadcast of an outgoing SMS with the radio's result code.
 */
public abstract class SendReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onResult(getResultCode());
    }

    protected abstract void onResult(int type);
}
