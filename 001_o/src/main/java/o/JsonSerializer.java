/*
 * Builds objects that each name one table and, on request, read two of its columns into a list of
 * key/value pairs. The nested factory binds the table and column names into an anonymous subclass.
 * That subclass reports the table name and re-runs the query on every call, so results are never
 * cached.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public abstract class JsonSerializer {

    public static class JNIDtsCfgAndr_getDtsInstallPath {
        private List JNIDtsCfgAndr_getPduApiInstallPath(String table, String keyColumn, String valueColumn) {
            DatabaseWrapper database = ObjectMapperDefaultTyping.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getPduApiInstallPath();
            String[] columns = {keyColumn, valueColumn};
            ArrayList arrayList = new ArrayList();
            Cursor cursor = null;
            try {
                // Selects every row of the two columns, with no filter or sort order.
                cursor = database.query(table, columns, null, null, null, null, null);
                // A null or empty cursor skips the loop and returns an empty list.
                if (cursor != null && cursor.getCount() > 0) {
                    // Column positions are looked up once and reused for each row.
                    int columnIndex = cursor.getColumnIndex(keyColumn);
                    int columnIndex2 = cursor.getColumnIndex(valueColumn);
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(columnIndex);
                        // The key column is read as a string and the value column as a long, so
                        // the value column must hold integers.
                        arrayList.add(new ValuePair(new NamedValue(keyColumn, string), new NamedValue(valueColumn, cursor.getLong(columnIndex2))));
                    }
                }
            } catch (Exception e) {
                // Errors are logged rather than thrown; the caller receives the pairs collected
                // before the failure, possibly none.
                SdkLogger.JNIDtsCfgAndr_getNativeLibPath("IBG-Core", "DB query failed: ", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // The database handle is closed after every query, whether or not it failed.
                database.close();
            }
            return arrayList;
        }

        /**
         * The returned object keeps the three strings and calls back into this factory for each
         * read.
         */
        public JsonSerializer JNIDtsCfgAndr_getApkName(final String table, final String keyColumn, final String valueColumn) {
            return new JsonSerializer() {
                @Override
                public String SolveRo() {
                    return table;
                }

                @Override
                public List JNIDtsCfgAndr_getPduApiInstallPath() {
                    return JsonSerializer.JNIDtsCfgAndr_getDtsInstallPath.this.JNIDtsCfgAndr_getPduApiInstallPath(table, keyColumn, valueColumn);
                }
            };
        }
    }

    public abstract String SolveRo();

    public abstract List JNIDtsCfgAndr_getPduApiInstallPath();
}
