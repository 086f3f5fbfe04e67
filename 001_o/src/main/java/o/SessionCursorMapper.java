/*
 * Converter that turns a session query cursor into a list of SessionEntry objects. Each row
 * carries one context key and value, and rows with the same session id must be adjacent. A change
 * of id starts a new entry with a fresh map, which the following rows of that id fill in. Returns
 * null rather than an empty list when the cursor is null or has no rows.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SessionCursorMapper implements Converter {
    @Override
    public Object convert(Object input) {
        // Input that is not a Cursor fails the cast with ClassCastException.
        return mapSessions((Cursor) input);
    }

    public List<SessionEntry> mapSessions(Cursor cursor) {
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        List<SessionEntry> sessions = new ArrayList<>();
        // A missing column throws IllegalArgumentException before any row is read.
        int index_id = cursor.getColumnIndexOrThrow("id");
        int index_name = cursor.getColumnIndexOrThrow("name");
        int index_startTimeStampMu = cursor.getColumnIndexOrThrow("start_time_stamp_mu");
        int index_startTime = cursor.getColumnIndexOrThrow("start_time_mu");
        int index_endTime = cursor.getColumnIndexOrThrow("end_time_mu");
        int index_endReason = cursor.getColumnIndexOrThrow("end_reason");
        int index_isBackground = cursor.getColumnIndexOrThrow("is_background");
        int index_firstCoreSessionId = cursor.getColumnIndexOrThrow("first_core_session_id");
        int index_key = cursor.getColumnIndexOrThrow("key");
        int index_value = cursor.getColumnIndexOrThrow("value");
        // Starting at -1 makes the first row open an entry unless its id is -1.
        long lastReadId = -1L;
        HashMap<String, String> context = null;
        // rows of one session follow each other; each row adds one context entry
        do {
            long currentId = cursor.getLong(index_id);
            // Example: ids 5, 5, 7 give two entries, the first with two context pairs and the
            // second with one.
            if (lastReadId != currentId) {
                context = new HashMap<>();
                String sessionName = cursor.getString(index_name);
                Intrinsics.checkNotNull(sessionName, "");
                long startTimeStampMu = cursor.getLong(index_startTimeStampMu);
                long startTimeMu = cursor.getLong(index_startTime);
                long endTimeMu = cursor.getLong(index_endTime);
                // When the column is null, the long just read is discarded and the end time is
                // null.
                Long endTime = !cursor.isNull(index_endTime) ? Long.valueOf(endTimeMu) : null;
                // The map passed here is the one the following rows of this id add to.
                sessions.add(new SessionEntry(sessionName, startTimeStampMu, startTimeMu, endTime, cursor.getInt(index_endReason), CursorUtils.getBoolean(cursor, index_isBackground), cursor.getString(index_firstCoreSessionId), context));
                lastReadId = currentId;
            }
            String key = cursor.getString(index_key);
            // A row with a null key or value adds no pair, so a session whose only row has a null
            // key still yields an entry with an empty map.
            if (key != null) {
                Intrinsics.checkNotNull(key, "");
                String value = cursor.getString(index_value);
                if (value != null) {
                    Intrinsics.checkNotNull(value, "");
                    if (context != null) {
                        context.put(key, value);
                    }
                }
            }
        } while (cursor.moveToNext());
        return sessions;
    }
}
