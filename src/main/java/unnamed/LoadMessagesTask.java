package unnamed;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Loads the messages of a conversation's thread off the UI thread and delivers them as a
 * List of Message.
 */
public class LoadMessagesTask extends AsyncTask<Void, Void, Object> {
    private final Context context;
    private final Conversation conversation;

    public LoadMessagesTask(Context context, Conversation conversation) {
        this.context = context.getApplicationContext();
        this.conversation = conversation;
    }

    @Override
    protected Object doInBackground(Void... params) {
        return SmsHelper.getThreadMessages(context, conversation);
    }
}
