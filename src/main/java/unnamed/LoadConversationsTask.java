/*
 * Runs SmsHelper.getConversations on a background thread with the application context; the list it
 * returns reaches onPostExecute on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

/**
 * Loads one Conversation per thread off the UI thread.
 */
public class LoadConversationsTask extends AsyncTask<Void, Void, List<Conversation>> {
    private final Context context;

    public LoadConversationsTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected List<Conversation> doInBackground(Void... params) {
        return SmsHelper.getConversations(context);
    }
}
