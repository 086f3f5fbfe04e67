package o;

import android.database.sqlite.SQLiteCursor;

/**
 * Static wrapper with no state. The nested helper only forwards to
 * SQLiteCursor.setFillWindowForwardOnly and adds no logic.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * Sets whether the cursor fills its window when moving forward only.
     *
     * @param fillWindowForwardOnly {@code true} to fill the cursor window forward only;
     *                              {@code false} to not fill cursor window forward only.
     */
    public static void setForwardOnly(SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        CursorHelper.setForwardOnly(cursor, fillWindowForwardOnly);
    }

    static class CursorHelper {
        private CursorHelper() {
        }

        static void setForwardOnly(SQLiteCursor cursor, boolean fillWindowForwardOnly) {
            cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
        }
    }
}
