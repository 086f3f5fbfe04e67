/*
 * Turns a database cursor into a list of ComposableFormatting objects, one per row, built from the
 * composable_name and spans columns.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class FormattingCursorMapper implements DataMapper {
    @Override
    public Object map(Object input) {
        return mapCursor((Cursor) input);
    }

    public List mapCursor(Cursor cursor) {
        // A null cursor and a cursor with no rows both end up null here, so the method returns
        // null, not an empty list, for them.
        if ((cursor != null && !cursor.moveToFirst()) || cursor == null) {
            cursor = null;
        }
        List arrayList = null;
        if (cursor != null) {
            arrayList = new ArrayList();
            int columnIndex = cursor.getColumnIndex("composable_name");
            int spansColumnIndex = cursor.getColumnIndex("spans");
            // The loop is a do-while because moveToFirst has already put the cursor on the first
            // row, which must be read before moving on.
            do {
                arrayList.add(new ComposableFormatting(cursor.getString(columnIndex), cursor.getString(spansColumnIndex)));
            } while (cursor.moveToNext());
        }
        return arrayList;
    }
}
