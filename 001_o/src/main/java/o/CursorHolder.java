package o;

import android.database.Cursor;

/**
 * Holds a Cursor object.
 */

public final class CursorHolder {
    /**
     * Starts null; no cursor is held until one is assigned.
     */
    public Cursor cursor = null;

    /**
     * Private constructor: instances can only be created within this class.
     */
    private CursorHolder() {
    }

}
