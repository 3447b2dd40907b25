// Stand-in for the device's contacts provider (authority "com.android.contacts"), for the start
// and the tests: a small SQLite table of phone numbers with their contact's name, answering the
// phones list, a picked phone row and the phone lookup by number.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

public class ContactsProvider extends ContentProvider {
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, data1 TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        if (uri.getPathSegments().get(0).equals("phone_lookup")) {
            // Numbers match as the phone would dial them, so "+1 555-0100" finds "15550100".
            MatrixCursor result = new MatrixCursor(projection);
            Cursor phones = db.query("phones", new String[]{"display_name", "data1"}, null, null, null, null, null);
            while (phones.moveToNext()) {
                if (PhoneNumberUtils.compare(phones.getString(1), uri.getLastPathSegment())) {
                    result.addRow(new Object[]{phones.getString(0)});
                }
            }
            phones.close();
            return result;
        }
        if (uri.getPathSegments().size() > 2) {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
    }

    /** Adds a phone number with its contact's name to ContactsContract.CommonDataKinds.Phone.CONTENT_URI. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert("phones", null, values);
        return ContentUris.withAppendedId(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
