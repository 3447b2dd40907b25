package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the delivery report broadcast of an outgoing SMS.
 */
public abstract class DeliveredReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        onDelivered();
    }

    protected abstract void onDelivered();
}
