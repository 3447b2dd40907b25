/*
 * Runs SmsHelper.deleteConversation on a background thread and returns no result.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Deletes every message of a conversation's thread off the UI thread.
 */
public class DeleteConversationTask extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final Conversation conversation;

    public DeleteConversationTask(Context context, Conversation conversation) {
        // Keeps the application context rather than the caller's, so the running task does not
        // hold on to the screen that started it.
        this.context = context.getApplicationContext();
        this.conversation = conversation;
    }

    @Override
    protected Void doInBackground(Void... params) {
        SmsHelper.deleteConversation(context, conversation);
        return null;
    }
}
