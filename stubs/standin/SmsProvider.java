// Stand-in for the device's SMS provider (authority "sms"), for the start and the tests: a small
// SQLite provider answering the URIs the app uses. Each address has its own thread.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmsProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null database name makes SQLiteOpenHelper keep these tables in memory, so messages and
        // threads last only as long as the process, unlike the device's SMS provider, which stores
        // them on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT UNIQUE)");
                db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER,"
                        + " address TEXT, body TEXT, date INTEGER, read INTEGER DEFAULT 0, type INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The box a URI names, as its type, or 0 for every box. */
    private static int box(Uri uri) {
        String first = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        return first.equals("inbox") ? 1 : first.equals("sent") ? 2 : 0;
    }

    /** The selection narrowed to the URI's box; its type is the last argument. */
    private static String inBox(Uri uri, String selection) {
        if (box(uri) == 0) {
            return selection;
        }
        return selection == null || selection.isEmpty() ? "type = ?" : "(" + selection + ") AND type = ?";
    }

    private static String[] inBoxArgs(Uri uri, String[] selectionArgs) {
        if (box(uri) == 0) {
            return selectionArgs;
        }
        List<String> args = new ArrayList<>();
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        args.add(String.valueOf(box(uri)));
        return args.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> path = uri.getPathSegments();
        if (!path.isEmpty() && path.get(0).equals("conversations")) {
            // Each thread once, ordered by its newest message, oldest first.
            return db.rawQuery("SELECT thread_id, COUNT(*) AS msg_count, MAX(date) AS date,"
                    + " (SELECT body FROM sms AS newest WHERE newest.thread_id = sms.thread_id"
                    + " ORDER BY date DESC, _id DESC LIMIT 1) AS snippet"
                    + " FROM sms GROUP BY thread_id ORDER BY MAX(date), thread_id", null);
        }
        return db.query("sms", projection, inBox(uri, selection), inBoxArgs(uri, selectionArgs), null, null,
                sortOrder == null ? "date DESC" : sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        String address = row.getAsString("address");
        db.execSQL("INSERT OR IGNORE INTO threads (address) VALUES (?)", new Object[]{address});
        Cursor thread = db.rawQuery("SELECT _id FROM threads WHERE address = ?", new String[]{address});
        thread.moveToFirst();
        row.put("thread_id", thread.getLong(0));
        thread.close();
        if (!row.containsKey("date")) {
            row.put("date", System.currentTimeMillis());
        }
        if (box(uri) != 0) {
            row.put("type", box(uri));
        }
        long id = db.insert("sms", null, row);
        return Uri.withAppendedPath(Uri.parse("content://sms"), String.valueOf(id));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update("sms", values, inBox(uri, selection), inBoxArgs(uri, selectionArgs));
    }

    /** Deletes the message that content://sms/<id> names. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The selection and its arguments are ignored and only the id at the URI's end is matched,
        // whereas the platform's SMS provider also applies the selection, where it deletes every
        // message that matches.
        return helper.getWritableDatabase().delete("sms", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        // Every URI gives null in this stub, while the platform's SMS provider answers with a MIME
        // type for the URIs it knows.
        return null;
    }
}
