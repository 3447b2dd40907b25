package braberex.imessangerstyleapplemessanger.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;

import com.android.internal.telephony.ISms;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowTelephony;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import standin.ContactsProvider;
import standin.SmsProvider;

/**
 * The host's part for the app's tests: the stand-in SMS and contacts providers, the default SMS
 * role, the permissions, and SMS as the radio delivers them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.RECEIVE_MMS,
            Manifest.permission.CALL_PHONE};
    static final long MINUTE = 60_000;

    Application app;
    DataSource notificationSound;

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        shadowOf(app).grantPermissions(PERMISSIONS);
        setDefault(true);
        // The device's notification sound, and a ringer that is not silent.
        notificationSound = DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        ShadowMediaPlayer.addMediaInfo(notificationSound, new ShadowMediaPlayer.MediaInfo(500, 0));
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        // The radio's SMS service, which splitting a long text asks for its subscription.
        ShadowServiceManager.addBinderService("isms", ISms.class, ReflectionHelpers.createDelegatingProxy(ISms.class, new Object() {
            public IBinder asBinder() {
                return new Binder();
            }
        }));
    }

    void setDefault(boolean isDefault) {
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(isDefault ? app.getPackageName() : "com.android.messaging");
    }

    void addContact(String name, String number) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }

    /** Stores a message in a box ("inbox" or "sent") of the device's provider, minutes ago. */
    void addSms(String box, String address, String body, long minutesAgo, int read) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", System.currentTimeMillis() - minutesAgo * MINUTE);
        values.put("read", read);
        app.getContentResolver().insert(Uri.parse("content://sms/" + box), values);
    }

    /** The bodies in the provider that match the selection, newest first. */
    String smsBodies(String box, String selection, String... selectionArgs) {
        Cursor c = app.getContentResolver().query(Uri.parse("content://sms/" + box), new String[]{"body"}, selection, selectionArgs, null);
        StringBuilder bodies = new StringBuilder();
        while (c.moveToNext()) {
            bodies.append(bodies.length() == 0 ? "" : ",").append(c.getString(0));
        }
        c.close();
        return bodies.toString();
    }

    /** Waits for work the app does on its own threads to show in the provider. */
    void awaitSms(String bodies, String box, String selection, String... selectionArgs) throws InterruptedException {
        for (int i = 0; i < 100 && !smsBodies(box, selection, selectionArgs).equals(bodies); i++) {
            Thread.sleep(20);
        }
    }

    /**
     * The radio delivers an SMS to the default SMS app, as a GSM SMS-DELIVER PDU. The text packs as
     * 7-bit ASCII, which the GSM alphabet shares for letters, digits, space and most punctuation.
     */
    void deliverSms(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0); // no service centre
        pdu.write(0x04); // SMS-DELIVER
        pdu.write(from.length());
        pdu.write(0x81);
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt(digits.substring(i + 1, i + 2) + digits.charAt(i), 16));
        }
        pdu.write(0); // protocol
        pdu.write(0); // GSM 7-bit alphabet
        pdu.write(new byte[]{0x62, 0x21, 0x61, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        pdu.write(text.length());
        int bits = 0, count = 0;
        for (char ch : text.toCharArray()) {
            bits |= (ch & 0x7F) << count;
            count += 7;
            while (count >= 8) {
                pdu.write(bits & 0xFF);
                bits >>>= 8;
                count -= 8;
            }
        }
        if (count > 0) {
            pdu.write(bits & 0xFF);
        }
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION);
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
