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

import java.util.List;

public class DefaultMsgActivityTest extends HostTest {

    private ActivityController<DefaultMsgActivity> start() {
        return Robolectric.buildActivity(DefaultMsgActivity.class).setup();
    }

    @Test
    public void startWhileNotDefaultAsksForPermissionsAndShowsThePrompt() {
        setDefault(false);
        shadowOf(app).denyPermissions(android.Manifest.permission.RECEIVE_MMS);
        DefaultMsgActivity activity = start().get();

        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(shown(activity.findViewById(R.id.tvOk)));
        assertEquals("the system's permission dialog, not the list",
                "android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(activity).getAction());

        click(activity, R.id.tvOk);
        Intent change = nextStarted(activity);
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, change.getAction());
        assertEquals(app.getPackageName(), change.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME));

        click(activity, R.id.tvCancel);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void permissionsGrantedAreNotAskedAgain() {
        setDefault(false);
        assertNull(shadowOf(start().get()).getLastRequestedPermission());
    }

    @Test
    public void backOpensTheList() {
        setDefault(false);
        DefaultMsgActivity activity = start().get();
        activity.onBackPressed();

        assertEquals(AllSMSActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void becomingDefaultMovesOnToTheList() {
        setDefault(false);
        ActivityController<DefaultMsgActivity> controller = start();
        setDefault(true);
        controller.pause().resume();

        assertEquals(AllSMSActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void alreadyDefaultGoesStraightToTheList() {
        DefaultMsgActivity activity = start().get();

        assertEquals(AllSMSActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deliveredSmsIsStoredAndAnnounced() {
        deliverSms("5550004", "Hello there");

        assertEquals("Hello there", smsBodies("inbox", "address = '5550004' AND read = 0"));
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        Intent reserved = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.example.applemessage.MESSAGE_RESERVED", reserved.getAction());
        assertEquals("5550004", reserved.getStringExtra("number"));
        assertEquals("Hello there", reserved.getStringExtra("message"));
    }
}
