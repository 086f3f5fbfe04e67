package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import kotlin.Result;

public final class ColumnExistenceChecker {
    public static final ColumnExistenceChecker INSTANCE = new ColumnExistenceChecker();

    private ColumnExistenceChecker() {
    }

    // Any failure while reading the table info counts as a missing column.
    public final boolean columnExists(SQLiteDatabase database, String tableName, String columnName) {
        Object result;
        try {
            // Quotes are doubled so the table name stays inside the string literal.
            Object[] formatArgs = {tableName.replace("'", "''")};
            boolean found = true;
            String query = String.format("PRAGMA table_info('%s')", Arrays.copyOf(formatArgs, 1));
            Cursor cursor = database.rawQuery(query, null);
            // If rawQuery returns a null cursor, this stays false.
            boolean exists = false;
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    // The match is exact and case-sensitive. For columns id, name, end_reason and
                    // a search for name, the loop stops on the second row with found still true.
                    while (!Intrinsics.areEqual((Object) cursor.getString(cursor.getColumnIndexOrThrow("name")),
                            (Object) columnName)) {
                        if (!cursor.moveToNext()) {
                            found = false;
                            break;
                        }
                    }
                } finally {
                    // The cursor is closed even when a read inside the loop throws.
                    cursor.close();
                }
                exists = found;
            }
            result = (Boolean.valueOf(exists));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        Boolean fallback = Boolean.FALSE;
        // A captured failure is replaced here by false, so callers never see the exception.
        return (Boolean) ((result instanceof Result.Failure) ? fallback : result);
    }
}
