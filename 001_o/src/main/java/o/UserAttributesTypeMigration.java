/*
 * Adds an integer type column to user_attributes_table, with 0 as the value for existing rows.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public class UserAttributesTypeMigration implements DatabaseMigration {
    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0");
    }
}
