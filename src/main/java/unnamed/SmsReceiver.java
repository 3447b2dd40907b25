package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Receives the app's new-message broadcast and hands it to onSmsReceived on the given Handler's
 * thread.
 */
public abstract class SmsReceiver extends BroadcastReceiver {
    private final Handler handler;

    public SmsReceiver(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, final Intent intent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSmsReceived(intent);
            }
        });
    }

    public abstract void onSmsReceived(Intent intent);
}
