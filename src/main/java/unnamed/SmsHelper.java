/*
 * Reads and writes the device's SMS store through the content provider and sends texts with
 * SmsManager. Message and conversation lists are built by querying the provider and copying each
 * row into Message or Conversation objects. getConversations combines each conversation row with
 * its thread's newest message and a contact-name lookup. Deletes and read marks act on rows found
 * by id or by matching fields, and sendSms records the text in the sent box before handing it to
 * SmsManager.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.text.format.DateUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class SmsHelper {

    /**
     * Only the sender address and the body go into the inbox row; other columns, such as date and
     * read state, are left to the provider's defaults.
     */
    public static void insertInboxMessage(final ContentResolver contentResolver, SmsMessage smsMessage) {
        String body = smsMessage.getMessageBody();
        String address = smsMessage.getOriginatingAddress();

        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);

        contentResolver.insert(Uri.parse("content://sms/inbox"), values);
    }

    /**
     * Stores an outgoing text with its address, body and caller-given type in the sent box.
     * sendSms calls this before sending, so the record exists even if the send later fails.
     */
    public static void insertSentMessage(final ContentResolver contentResolver, String address, String body, int type) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("type", type);

        contentResolver.insert(Uri.parse("content://sms/sent"), values);
    }

    /**
     * Runs the update on a new thread and returns at once, with no signal when it finishes.
     */
    public static void markSmsAsRead(final Context context, final String address, final String body) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Matches every unread inbox row with this exact address and body, so one call
                // marks all repeated identical texts from a sender as read. The values are passed
                // as selection arguments rather than spliced into the query.
                String[] selectionArgs = new String[]{address, body, "0"};

                ContentValues values = new ContentValues();
                values.put("read", true);

                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.update(Uri.parse("content://sms/inbox"), values, "address = ? AND body = ? AND read = ?", selectionArgs);
            }
        }).start();
    }

    /**
     * Deletes a thread one message at a time. It first loads the thread's rows with
     * getThreadMessages, then removes each by its id URI. A thread of five messages costs one
     * query and five deletes, and an empty thread deletes nothing.
     */
    public static void deleteConversation(final Context context, final Conversation conversation) {
        List<Message> smsRecords = getThreadMessages(context, conversation);
        for (Message smsRecord : smsRecords) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(Uri.parse("content://sms/" + smsRecord.getId()), null, null);
        }
    }

    public static void deleteMessage(final Context context, Message smsRecord) {
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.delete(Uri.parse("content://sms/" + smsRecord.getId()), null, null);
    }

    public static void sendSms(final Context context, String address, String smsBody, int type) {
        String SENT = "com.example.applemessage.MESSAGE_SEND";
        String DELIVERED = "com.example.applemessage.MESSAGE_DELIVERED";

        // Both intents use request code 0 with FLAG_UPDATE_CURRENT, so each call gets back the
        // same two pending intents, updated in place rather than created anew.
        PendingIntent sentPI = PendingIntent.getBroadcast(context, 0,
                new Intent(SENT), PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent deliveredPI = PendingIntent.getBroadcast(context, 0,
                new Intent(DELIVERED), PendingIntent.FLAG_UPDATE_CURRENT);

        insertSentMessage(context.getContentResolver(), address, smsBody, type);

        SmsManager smsManager = SmsManager.getDefault();
        // A text longer than one SMS goes in parts, each with the same two intents. A null
        // service-center argument leaves the choice to the platform default.
        ArrayList<String> parts = smsManager.divideMessage(smsBody);
        if (parts.size() > 1) {
            smsManager.sendMultipartTextMessage(address, null, parts,
                    new ArrayList<>(Collections.nCopies(parts.size(), sentPI)),
                    new ArrayList<>(Collections.nCopies(parts.size(), deliveredPI)));
        } else {
            smsManager.sendTextMessage(address, null, smsBody, sentPI, deliveredPI);
        }
    }

    /**
     * Builds one Conversation per conversation row read. For each thread it runs two more queries,
     * one for the newest message and one for the contact name, so N threads cost 2N+1 queries.
     */
    public static List<Conversation> getConversations(final Context context) {

        Cursor cursor = context.getContentResolver().query(Uri.parse("content://sms/conversations/"), null, null, null, null);
        List<Conversation> conversations = new ArrayList<>();

        Date now = new Date();
        // One timestamp is taken up front, so every relative time in the list is measured against
        // the same instant.
        long nowInMillis = now.getTime();
        // Minimum resolution in milliseconds for DateUtils. At 60 ms it is below a second, so a
        // date 30,000 ms before now reads "30 seconds ago".
        long minResolution = 60;


        cursor.moveToFirst();

        try {
            if (cursor.moveToFirst()) {
                do {

                    // The count, thread id and snippet fill the ThreadSummary, while the
                    // Conversation's own fields come from the newest message.
                    int count = cursor.getInt(cursor.getColumnIndexOrThrow("msg_count"));
                    int threadId = cursor.getInt(cursor.getColumnIndexOrThrow("thread_id"));
                    String lastMessage = cursor.getString(cursor.getColumnIndexOrThrow("snippet"));

                    ThreadSummary threadSummary = new ThreadSummary(threadId, count, lastMessage);
                    Message latest = getLatestMessage(context, threadSummary.getThreadId());

                    Conversation conversation = new Conversation(0);
                    conversation.setId(latest.getId());
                    conversation.setAddress(latest.getAddress());
                    conversation.setBody(latest.getBody());
                    conversation.setRead(latest.getRead());
                    conversation.setDate(latest.getDate());
                    // The date is kept as a string of epoch milliseconds and parsed back here; a
                    // date 120,000 ms before now renders as "2 minutes ago".
                    conversation.setRelativeTime(DateUtils.getRelativeTimeSpanString(Long.parseLong(latest.getDate()), nowInMillis, minResolution).toString());
                    conversation.setThread(threadSummary);
                    conversation.setContactName(getContactName(context, latest.getAddress()));

                    conversations.add(conversation);
                } while (cursor.moveToNext());
            }

            cursor.close();
        } catch (Throwable t) {
            // On any failure in the loop, the cursor is closed and the conversations built so far
            // are returned instead of an exception.
            cursor.close();
        }


        return conversations;
    }

    /**
     * Looks the number up through the PhoneLookup filter URI; the number is URI-encoded so
     * characters such as + survive in the path.
     */
    public static String getContactName(final Context context, final String phoneNumber) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        // There are three outcomes: null when the provider returns no cursor, an empty string when
        // no contact matches, and otherwise the first match's display name.
        if (cursor == null) {
            return null;
        }
        String contactName = "";
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return contactName;
    }

    /**
     * Returns the unread inbox messages of the conversation's thread; the thread id is an int
     * concatenated into the selection.
     */
    public static List<Message> getUnreadMessages(final Context context, Conversation conversation) {
        Cursor c = context.getContentResolver().query(Uri.parse("content://sms/inbox"), new String[]{
                "_id", "address", "body", "read", "date", "type"}, "thread_id = " + conversation.getThread().getThreadId() + " AND read = 0", null, null);

        List<Message> smsRecords = new ArrayList<>();

        try {
            if (c.moveToFirst()) {
                // Walks exactly getCount rows from the first, advancing once per row. On a failure
                // the cursor is closed and the messages read so far are returned.
                for (int i = 0; i < c.getCount(); i++) {
                    Message smsRecord = new Message(1);

                    smsRecord.setId(c.getString(c.getColumnIndexOrThrow("_id")));
                    smsRecord.setAddress(c.getString(c.getColumnIndexOrThrow("address")));
                    smsRecord.setBody(c.getString(c.getColumnIndexOrThrow("body")));
                    smsRecord.setRead(c.getInt(c.getColumnIndex("read")));
                    smsRecord.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                    smsRecord.setType(c.getInt(c.getColumnIndexOrThrow("type")));

                    smsRecords.add(smsRecord);
                    c.moveToNext();
                }
            }

            c.close();
        } catch (Throwable t) {
            c.close();
        }

        return smsRecords;
    }

    /**
     * Copies rows the same way as getUnreadMessages, but over the whole SMS provider with no read
     * filter, so it returns both the sent and received messages of the thread.
     */
    public static List<Message> getThreadMessages(final Context context, Conversation conversation) {
        Cursor c = context.getContentResolver().query(Uri.parse("content://sms/"), new String[]{
                "_id", "address", "body", "read", "date", "type"}, "thread_id = " + conversation.getThread().getThreadId(), null, null);

        List<Message> smsRecords = new ArrayList<>();

        try {
            if (c.moveToFirst()) {
                for (int i = 0; i < c.getCount(); i++) {
                    Log.e("sms control", i + "");
                    Message smsRecord = new Message(1);
                    smsRecord.setId(c.getString(c.getColumnIndexOrThrow("_id")));
                    smsRecord.setAddress(c.getString(c.getColumnIndexOrThrow("address")));
                    smsRecord.setBody(c.getString(c.getColumnIndexOrThrow("body")));
                    smsRecord.setRead(c.getInt(c.getColumnIndex("read")));
                    smsRecord.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                    smsRecord.setType(c.getInt(c.getColumnIndexOrThrow("type")));

                    smsRecords.add(smsRecord);
                    Log.e("adress", "address");
                    c.moveToNext();
                }
            }

            c.close();
        } catch (Throwable t) {
            c.close();
        }

        return smsRecords;
    }

    /**
     * Returns the newest message of a thread, or null when the thread has none. Unlike the list
     * queries, it does not copy the type column.
     */
    @Nullable
    private static Message getLatestMessage(final Context context, int threadId) {
        // The sort string both orders by date, newest first, and limits the result to one row.
        Cursor c = context.getContentResolver().query(Uri.parse("content://sms/"), null, "thread_id = " + threadId, null, "date DESC LIMIT 1");
        Message smsRecord;
        try {
            if (c.moveToFirst()) {
                smsRecord = new Message(1);
                smsRecord.setId(c.getString(c.getColumnIndexOrThrow("_id")));
                smsRecord.setAddress(c.getString(c.getColumnIndexOrThrow("address")));
                smsRecord.setBody(c.getString(c.getColumnIndexOrThrow("body")));
                smsRecord.setRead(c.getInt(c.getColumnIndex("read")));
                smsRecord.setDate(c.getString(c.getColumnIndexOrThrow("date")));
                return smsRecord;
            }

            c.close();
        } finally {
            // The finally block closes the cursor on every exit, including the early return.
            c.close();
        }

        return null;
    }

}
