/*
 * Drives DefaultMsgActivity under Robolectric on the host HostTest sets up: each test chooses
 * whether the app holds the default SMS role and which permissions are granted, starts the
 * activity, and reads back the intents it fires at the system. OK on the prompt asks for the
 * change-default dialog, and Cancel shows an alert instead. Back, becoming default before a
 * resume, or already being default each start AllSMSActivity and finish. The last test starts no
 * activity: it delivers an SMS and checks the stored row, the sound and the app's broadcast.
 */
package braberex.imessangerstyleapplemessanger.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class DefaultMsgActivityTest extends HostTest {

    /**
     * setup() runs create, start, resume and visible, so the role and permission checks have run
     * when this returns.
     */
    private ActivityController<DefaultMsgActivity> start() {
        return Robolectric.buildActivity(DefaultMsgActivity.class).setup();
    }

    @Test
    public void startWhileNotDefaultAsksForPermissionsAndShowsThePrompt() {
        setDefault(false);
        // One missing permission is enough for the whole PERMISSIONS array to be asked for, in the
        // same order, as the next assertion checks.
        shadowOf(app).denyPermissions(android.Manifest.permission.RECEIVE_MMS);
        DefaultMsgActivity activity = start().get();

        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(shown(activity.findViewById(R.id.tvOk)));
        // The permission request is itself the next started intent, so it has to be taken off here
        // before the OK click's intent can be read.
        assertEquals("the system's permission dialog, not the list",
                "android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).getAction());

        click(activity, R.id.tvOk);
        Intent change = nextStarted(activity);
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, change.getAction());
        assertEquals(app.getPackageName(), change.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));

        // Cancel starts nothing: it shows an alert, so the started queue stays empty.
        click(activity, R.id.tvCancel);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void permissionsGrantedAreNotAskedAgain() {
        setDefault(false);
        // setUpHost has granted every permission, so only the role is missing and no request is
        // made.
        assertNull(shadowOf(start().get()).getLastRequestedPermission());
    }

    private static void assertOpensTheList(DefaultMsgActivity activity) {
        assertEquals(AllSMSActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backBecomingDefaultOrAlreadyDefaultGoOnToTheList() {
        setDefault(false);
        DefaultMsgActivity back = start().get();
        // Back on the prompt goes on to the list without the role.
        back.onBackPressed();
        assertOpensTheList(back);

        ActivityController<DefaultMsgActivity> controller = start();
        assertNull("not default: the prompt stays", nextStarted(controller.get()));
        setDefault(true);
        // pause().resume() plays the return from the system dialog, where the resumed activity
        // checks the role again.
        controller.pause().resume();
        assertOpensTheList(controller.get());

        // The role set above is still held, so a fresh start goes straight on.
        assertOpensTheList(start().get());
    }

    @Test
    public void deliveredSmsIsStoredAnnouncedAndSounded() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of each MediaPlayer the app creates, so the test can require exactly
        // one, playing the notification sound.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        deliverSms("5550004", "Hello there");

        // The message lands in the inbox under the sender's number with read = 0.
        assertEquals("Hello there", smsBodies("inbox", "address = ? AND read = ?", "5550004", "0"));
        assertEquals(1, players.size());
        assertEquals(notificationSound, players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // The app's broadcast is expected after the SMS_DELIVER broadcast that deliverSms sent, so
        // only the last one is checked.
        Intent reserved = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.example.applemessage.MESSAGE_RESERVED", reserved.getAction());
        assertEquals("5550004", reserved.getStringExtra("number"));
        assertEquals("Hello there", reserved.getStringExtra("message"));
    }
}
