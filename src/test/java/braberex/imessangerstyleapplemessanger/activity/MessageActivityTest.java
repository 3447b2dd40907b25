/*
 * Opens a conversation as a user would, by seeding the provider with a contact and four messages,
 * tapping a row in AllSMSActivity and starting MessageActivity with the intent that tap fired,
 * then checks what the screen shows and does. The tests cover the order and kind of bubbles and
 * marking the thread read, the reply bar without the default role, short and multipart replies
 * with their sent and delivered callbacks, the long-press copy, share and delete menu, the call
 * button's permission check, and messages arriving while the screen is open. Work the app does off
 * the main thread is waited for with awaitSms.
 */
package braberex.imessangerstyleapplemessanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

public class MessageActivityTest extends HostTest {

    /** Opens Alice's conversation the way the list does: by tapping her row, below the newer thread's. */
    private MessageActivity openConversation() {
        // The contact's thread gets three messages, 30, 20 and 10 minutes old, with only the
        // newest unread; the other number's message, 5 minutes old, is newest of all and must stay
        // unread.
        addContact("Alice", "5550001");
        addSms("inbox", "5550001", "first", 30, 1);
        addSms("sent", "5550001", "second", 20, 1);
        addSms("inbox", "5550001", "third", 10, 0);
        addSms("inbox", "5550002", "other thread", 5, 0);
        AllSMSActivity list = Robolectric.buildActivity(AllSMSActivity.class).setup().get();
        // Lets the list finish loading its threads before its rows are looked up.
        idle();
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(2)
                .itemView.findViewById(R.id.content_layout).performClick();
        // Robolectric does not start the activity the tap asked for, so the recorded intent is fed
        // into a new MessageActivity by hand.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, nextStarted(list)).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView messages(MessageActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition gives null for rows not laid out, so only positions on
     * screen can be read this way.
     */
    private static String bubble(MessageActivity activity, int position) {
        return ((TextView) messages(activity).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvMsg)).getText().toString();
    }

    private static void longPress(MessageActivity activity, int position) {
        messages(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvMsg).performLongClick();
        idle();
    }

    @Test
    public void conversationShowsItsThreadNewestAtTheBottomAndMarksItRead() throws InterruptedException {
        MessageActivity activity = openConversation();

        assertEquals("Alice", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = messages(activity);
        // Only the contact's three messages are listed; position 0 is the newest ("third") and
        // position 2 the oldest ("first").
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("third", bubble(activity, 0));
        assertEquals("first", bubble(activity, 2));
        // Type 1 is the incoming bubble ("third", from the inbox) and type 2 the outgoing one
        // ("second", from the sent box).
        assertEquals("incoming and outgoing bubbles", 1, list.getAdapter().getItemViewType(0));
        assertEquals(2, list.getAdapter().getItemViewType(1));
        assertTrue("the newest is drawn lowest", list.findViewHolderForAdapterPosition(0).itemView.getTop()
                > list.findViewHolderForAdapterPosition(2).itemView.getTop());

        // Opening marks the thread read off the main thread; once only the other number's message
        // is unread, "third" has been marked.
        awaitSms("other thread", "inbox", "read = ?", "0");
        assertEquals("other thread", smsBodies("inbox", "read = ?", "0"));
        assertTrue(shown(activity.findViewById(R.id.bottom_layout)));
    }

    @Test
    public void replyBarIsHiddenWhenNotDefault() {
        MessageActivity opened = openConversation();
        // The role is dropped after opening, and a new activity built from the same intent checks
        // it when created.
        setDefault(false);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class, opened.getIntent()).setup().get();

        assertFalse(shown(activity.findViewById(R.id.bottom_layout)));
    }

    @Test
    public void replyIsShownStoredAndSentAndItsBroadcastsReloadAndToast() throws Exception {
        MessageActivity activity = openConversation();
        TextView send = (TextView) activity.findViewById(R.id.tvSend);
        EditText input = (EditText) activity.findViewById(R.id.etMsg);
        // Send is enabled only while the input holds text.
        assertFalse(send.isEnabled());

        input.setText("on my way");
        assertTrue(send.isEnabled());
        input.setText("");
        assertFalse(send.isEnabled());

        input.setText("on my way");
        send.performClick();
        idle();
        assertEquals("on my way", bubble(activity, 0));
        assertFalse(send.isEnabled());
        // The sent box lists newest first, so the reply is already stored when SmsManager is asked
        // to send it.
        assertEquals("on my way,second", smsBodies("sent", null));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("5550001", sms.getDestinationAddress());
        assertEquals("on my way", sms.getText());

        // A row stored before the sent callback fires proves the callback reloads the thread from
        // the provider: three seeded messages, the reply and this row make five.
        addSms("inbox", "5550001", "stored while sending", 0, 1);
        sms.getSentIntent().send();
        idle();
        assertEquals("stored while sending", bubble(activity, 0));
        assertEquals(5, messages(activity).getAdapter().getItemCount());

        // Firing the delivery PendingIntent is what brings up the toast.
        sms.getDeliveryIntent().send();
        idle();
        assertEquals("Message delivered", ShadowToast.getTextOfLatestToast());

        // Twenty copies of a ten-character phrase make 200 characters, past the 160 of one 7-bit
        // SMS, so the app splits it and sends it as multipart.
        String longReply = "on my way ".repeat(20);
        input.setText(longReply);
        send.performClick();
        ShadowSmsManager.TextMultipartParams parts = shadowOf(SmsManager.getDefault()).getLastSentMultipartTextMessageParams();
        assertEquals("a text past one SMS goes in parts", longReply, String.join("", parts.getParts()));
    }

    @Test
    public void longPressOffersCopyShareAndDelete() {
        MessageActivity activity = openConversation();

        // Position 1 is the sent "second"; menu items 0, 1 and 2 are copy, share and delete.
        longPress(activity, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message copied", ShadowToast.getTextOfLatestToast());

        longPress(activity, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("second", share.getStringExtra(Intent.EXTRA_TEXT));

        longPress(activity, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Delete asks first; the positive button removes the row from the sent box, leaving it
        // empty and the thread with two bubbles.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", smsBodies("sent", null));
        assertEquals(2, messages(activity).getAdapter().getItemCount());

        // Without the role, delete leaves the provider alone: it starts DefaultMsgActivity and
        // finishes, and both inbox messages stay.
        setDefault(false);
        longPress(activity, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(DefaultMsgActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("third,first", smsBodies("inbox", "address = ?", "5550001"));
    }

    @Test
    public void callNeedsThePhonePermission() {
        MessageActivity activity = openConversation();

        // CALL_PHONE, granted in setUpHost, lets the button start ACTION_CALL on a tel: URI of the
        // contact's number.
        click(activity, R.id.ivCall);
        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:5550001"), call.getData());

        // With the permission revoked, the tap starts nothing and shows a toast instead.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        click(activity, R.id.ivCall);
        assertEquals(null, nextStarted(activity));
        assertEquals("Allow the phone permission to make calls", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arrivingMessageShowsAtOnceAndIsMarkedRead() throws InterruptedException {
        MessageActivity activity = openConversation();
        // Waits for the marking done on opening to finish, so it is not mistaken for marking of
        // the new message.
        awaitSms("other thread", "inbox", "read = ?", "0");

        // A message from another number comes first; it must neither show here nor be marked read.
        deliverSms("5550003", "elsewhere");
        idle();
        deliverSms("5550001", "knock knock");
        idle();

        assertEquals("knock knock", bubble(activity, 0));
        // The new message is marked read off the main thread, hence the wait before the check.
        awaitSms("", "inbox", "read = ? AND address = ?", "0", "5550001");
        assertEquals("", smsBodies("inbox", "read = ? AND address = ?", "0", "5550001"));
        assertEquals("another contact's text stays unread", "elsewhere", smsBodies("inbox", "read = ? AND address = ?", "0", "5550003"));
    }
}
