/*
 * Robolectric tests for the SMS compose screen, driven through its real views: the recipient field
 * with contact suggestions, the row of recipient chips, the contact-picker button, and the send
 * and cancel buttons. Most tests seed three contacts and reach compose the way the message list
 * does, by pressing its new-message button and building the activity from the intent the list
 * started. Helpers read chips by index, answer the picker with a phone row, and type text as real
 * key events. They call idle() so posted work has run before the assertions. One test instead
 * starts compose from smsto and share intents, as another app would.
 */
package braberex.imessangerstyleapplemessanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SmsSentActivityTest extends HostTest {

    /** Opens compose the way the list does: its new-message button. */
    private SmsSentActivity openCompose() {
        // Order matters: later tests take phone row 1 as Alice's number and row 2 as Bob's. The
        // names are chosen so that "li" matches Alice and Malik but not Bob.
        addContact("Alice", "5550001");
        addContact("Bob", "5550002");
        addContact("Malik", "5550003");
        AllSMSActivity list = Robolectric.buildActivity(AllSMSActivity.class).setup().get();
        click(list, R.id.ivNewMsg);
        // nextStarted(list) takes the intent the new-message click started, so compose is built
        // from exactly what the list sends rather than from a hand-made intent.
        SmsSentActivity activity = Robolectric.buildActivity(SmsSentActivity.class, nextStarted(list)).setup().get();
        idle();
        return activity;
    }

    private static ViewGroup chips(Activity activity) {
        return (ViewGroup) activity.findViewById(R.id.flowLayout);
    }

    /**
     * Reads the tvNo label of the chip at the given index; the tests expect it to show the
     * contact's name rather than the number.
     */
    private static String chip(Activity activity, int index) {
        return ((TextView) chips(activity).getChildAt(index).findViewById(R.id.tvNo)).getText().toString();
    }

    /**
     * Stands in for the system contact picker: presses the add button, checks that it launched
     * ACTION_PICK, then answers that same intent with RESULT_OK and a phone-data URI.
     */
    private static void pickFromContacts(SmsSentActivity activity, long phoneRow) {
        click(activity, R.id.ivAdd);
        Intent pick = nextStarted(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Row 2, for example, gives the Phone content URI with id 2 appended, which the activity
        // must resolve to Bob.
        Uri picked = ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneRow);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
    }

    /** Types on the keyboard, key by key. */
    private static void type(View field, String keys) {
        // The virtual keyboard map turns each character into its down and up events, with shift
        // events for capitals, so the field's text watchers and filter fire as they would for real
        // input.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(keys.toCharArray())) {
            field.dispatchKeyEvent(event);
        }
        idle();
    }

    @Test
    public void typingTwoLettersFiltersContactsAndPickingOneAddsAChip() {
        SmsSentActivity activity = openCompose();
        AutoCompleteTextView recipients = (AutoCompleteTextView) activity.findViewById(R.id.etRecipients);
        ListAdapter suggestions = recipients.getAdapter();

        type(recipients, "l");
        // After "l" all three contacts are still offered, because one letter filters nothing.
        assertEquals("one letter filters nothing", 3, suggestions.getCount());

        // A capital is typed here. The text is compared lower-cased, and two suggestions remain,
        // Alice and Malik, because both contain "li".
        type(recipients, "I");
        assertEquals("li", recipients.getText().toString().toLowerCase());
        assertEquals(2, suggestions.getCount());
        // Position 1 is Malik, the second match. getView needs a parent, so a throwaway
        // FrameLayout is passed, and clicking the returned row chooses the suggestion.
        suggestions.getView(1, null, new android.widget.FrameLayout(activity)).performClick();
        idle();

        assertEquals(1, chips(activity).getChildCount());
        assertEquals("Malik", chip(activity, 0));
        // Choosing a suggestion turns it into a chip and empties the field for the next recipient.
        assertEquals("", recipients.getText().toString());
    }

    @Test
    public void pickerResultAddsAChipOnceAndItsCloseRemovesIt() {
        SmsSentActivity activity = openCompose();

        pickFromContacts(activity, 2);
        assertEquals(1, chips(activity).getChildCount());
        assertEquals("Bob", chip(activity, 0));

        // Picking the same row again counts as a duplicate: the chip count stays at one and a
        // toast explains why.
        pickFromContacts(activity, 2);
        assertEquals(1, chips(activity).getChildCount());
        assertEquals("This recipient is already selected", ShadowToast.getTextOfLatestToast());

        // Each chip carries its own close icon, and clicking it removes that chip.
        chips(activity).getChildAt(0).findViewById(R.id.ivClose).performClick();
        assertEquals(0, chips(activity).getChildCount());
    }

    @Test
    public void sendNeedsTextAndARecipient() {
        SmsSentActivity activity = openCompose();
        TextView send = (TextView) activity.findViewById(R.id.tvSend);
        EditText message = (EditText) activity.findViewById(R.id.etMsg);
        EditText recipients = (EditText) activity.findViewById(R.id.etRecipients);

        // Send is enabled only with non-empty message text plus at least one recipient, either a
        // number typed in the field or a chip. Each assertion below flips one of these conditions.
        message.setText("hello");
        assertFalse("no recipient", send.isEnabled());
        recipients.setText("5550009");
        assertTrue("a typed number", send.isEnabled());
        message.setText("");
        assertFalse("no text", send.isEnabled());

        // Clearing the typed number first makes the chip the only recipient, so the checks that
        // follow depend on the chip alone.
        recipients.setText("");
        pickFromContacts(activity, 1);
        assertFalse(send.isEnabled());
        message.setText("hello");
        assertTrue("a chip", send.isEnabled());
        chips(activity).getChildAt(0).findViewById(R.id.ivClose).performClick();
        assertFalse(send.isEnabled());
    }

    @Test
    public void sendSendsOneSmsPerChipAndTypedNumberThenCloses() {
        SmsSentActivity activity = openCompose();
        pickFromContacts(activity, 1);
        pickFromContacts(activity, 2);
        ((EditText) activity.findViewById(R.id.etRecipients)).setText("5550009");
        ((EditText) activity.findViewById(R.id.etMsg)).setText("party at 8");

        click(activity, R.id.tvSend);

        // Two chips plus one typed number make three recipients. Three comma-joined copies of the
        // body in the sent box mean one stored message per recipient.
        assertEquals("party at 8,party at 8,party at 8", smsBodies("sent", null));
        // The typed number is the last destination handed to SmsManager, so it is sent after the
        // chips.
        assertEquals("5550009", shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        // No sent row has an address outside the three recipients.
        assertEquals("", smsBodies("sent", "address NOT IN (?, ?, ?)", "5550001", "5550002", "5550009"));
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherAppCanStartComposeWithANumberOrText() {
        // Compose is started directly, with no list activity. Only Alice exists, so the smsto
        // number resolves to her name on a chip.
        addContact("Alice", "5550001");
        Intent smsto = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5550001"));
        SmsSentActivity activity = Robolectric.buildActivity(SmsSentActivity.class, smsto).setup().get();
        assertEquals("Alice", chip(activity, 0));

        // A plain-text share fills the message field and adds no recipient.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this");
        activity = Robolectric.buildActivity(SmsSentActivity.class, share).setup().get();
        assertEquals("look at this", ((EditText) activity.findViewById(R.id.etMsg)).getText().toString());
        assertEquals(0, chips(activity).getChildCount());
    }

    @Test
    public void cancelCloses() {
        SmsSentActivity activity = openCompose();
        click(activity, R.id.tvCancel);
        assertTrue(activity.isFinishing());
    }
}
