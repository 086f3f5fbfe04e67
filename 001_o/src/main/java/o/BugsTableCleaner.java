/*
 * Drops bugs_table during the database onCreate callback when a query on it yields no cursor, no
 * rows, or throws.
 */
package o;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BugsTableCleaner implements DatabaseCallback {
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            if (db == null)
                return;
            try (Cursor cursor = db.query("bugs_table", null,
                    null, null, null, null, null)) {
                if (cursor == null || cursor.getCount() <= 0)
                    db.execSQL("DROP TABLE IF EXISTS bugs_table");
            }
        } catch (Exception e){
            // IF EXISTS keeps this from failing when the query threw because the table is absent.
            db.execSQL("DROP TABLE IF EXISTS bugs_table");
        }
    }
}
