/*
 * Turns database cursor rows into WebViewTrace objects, one per row, reading every column by name.
 */
package app;

import o.Mapper;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class TraceCursorMapper implements Mapper {
    private final WebViewTrace mapRow(Cursor c) {
        String string = c.getString(c.getColumnIndexOrThrow("url"));
        // The is_full_screen column maps to true only for the value 1, and a missing column makes
        // getColumnIndexOrThrow throw.
        return new WebViewTrace(string, c.getLong(c.getColumnIndexOrThrow("start_timestamp_micro")), c.getLong(c.getColumnIndexOrThrow("duration_micro")), c.getInt(c.getColumnIndexOrThrow("is_full_screen")) == 1, c.getString(c.getColumnIndexOrThrow("vitals_json")));
    }

    @Override // app.Mapper
    public Object map(Object cursor) {
        return mapAll((Cursor) cursor);
    }

    public List<WebViewTrace> mapAll(Cursor uiTraceCursor) {
        ArrayList arrayList;
        // A null cursor yields null rather than an empty list, and iteration starts from the
        // cursor's current position.
        if (uiTraceCursor != null) {
            arrayList = new ArrayList();
            while (uiTraceCursor.moveToNext()) {
                arrayList.add(mapRow(uiTraceCursor));
            }
        } else {
            arrayList = null;
        }
        return arrayList;
    }
}
