/*
 * DataTable builder that keeps the expected columns but rejects rows: both add methods throw
 * UnsupportedOperationException.
 */
package o;

import android.content.ContentValues;

import java.util.HashMap;

final class EmptyBuilder extends DataTable.Builder {
    EmptyBuilder(String[] expectedColumns, String errorMsg) {
        // The other two builder arguments are passed as null.
        super(expectedColumns, null, null);
    }

    @Override
    public final DataTable.Builder addRow(ContentValues dataRow) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

    @Override
    public final DataTable.Builder addRowData(HashMap dataRow) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }
}
