package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * The default SMS app's receiver of the system's SMS_DELIVER: stores each message in the inbox,
 * plays the notification sound and tells the open screens with MESSAGE_RESERVED.
 */
public class IncomingSmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage smsMessage : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            SmsHelper.insertInboxMessage(context.getContentResolver(), smsMessage);

            Intent reserved = new Intent("com.example.applemessage.MESSAGE_RESERVED");
            reserved.putExtra("number", smsMessage.getOriginatingAddress());
            reserved.putExtra("message", smsMessage.getMessageBody());
            context.sendBroadcast(reserved);
        }
        NotificationSoundPlayer.playDefaultRingtone(context);
    }
}
