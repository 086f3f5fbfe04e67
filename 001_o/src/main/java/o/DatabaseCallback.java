/*
 * Lets the SDK hand a newly created SQLiteDatabase to one implementer.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * Called when the SDK's database is created.
 */
public interface DatabaseCallback {
    void onCreate(SQLiteDatabase db);
}
