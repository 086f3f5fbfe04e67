/*
 * Binds one row of a DataTable and reads typed column values from it. The constructor checks the
 * row index and caches the table's window index for that row in limit. Every getter then passes
 * the column, position and limit to the table. Equality and hashing use position, limit and the
 * identity of source.
 */
package app;

import android.database.CharArrayBuffer;
import android.net.Uri;

public abstract class AbstractBoundValue {
    protected final DataTable source;

    protected int position;

    /**
     * Holds source.getWindowIndex(position). Only setPosition writes it, so it always matches the
     * current position.
     */
    private int limit;


    public AbstractBoundValue(DataTable source, int position) {
        this.source = Checks.checkNotNull(source);
        setPosition(position);
    }


    /**
     * Returns true while the underlying table is not closed; it makes no null check.
     */
    public boolean isNotNull() {
        return !this.source.isClosed();
    }

    public boolean isOpen(String column) {
        return this.source.hasColumn(column);
    }


    protected final void setPosition(int position) {
        // The row must lie in [0, getCount()); for a count of 3, only 0, 1 and 2 pass.
        Checks.checkState((position >= 0 && position < this.source.getCount()));
        this.position = position;
        // Recomputed here so that the getters never pair a new position with the window index of
        // an old one.
        this.limit = this.source.getWindowIndex(position);
    }

    protected int getPosition() {
        return this.position;
    }


    protected int getIntAt(String column) {
        return this.source.getInteger(column, this.position, this.limit);
    }


    protected String getStringAt(String column) {
        return this.source.getString(column, this.position, this.limit);
    }


    protected byte[] getBytesAt(String column) {
        return this.source.getByteArray(column, this.position, this.limit);
    }


    protected float getFloatAt(String column) {
        return this.source.getFloat(column, this.position, this.limit);
    }


    protected double getDoubleAt(String column) {
        return this.source.getDouble(column, this.position, this.limit);
    }


    protected long getLongAt(String column) {
        return this.source.getLong(column, this.position, this.limit);
    }


    /**
     * Returns the table's getBoolean value for the column, not a null test.
     */
    protected boolean isNullAt(String column) {
        return this.source.getBoolean(column, this.position, this.limit);
    }


    /**
     * Returns the table's hasNull result for the column.
     */
    protected boolean isBlobAt(String column) {
        return this.source.hasNull(column, this.position, this.limit);
    }


    protected void getCharsAt(String column, CharArrayBuffer data) {
        this.source.copyToBuffer(column, this.position, this.limit, data);
    }


    protected Uri getUriAt(String column) {
        String str = this.source.getString(column, this.position, this.limit);
        // A null stored string yields a null Uri instead of being passed to Uri.parse.
        return (str == null) ? null : Uri.parse(str);
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject instanceof AbstractBoundValue) {
            AbstractBoundValue other = (AbstractBoundValue) paramObject;
            // The table is compared by reference, so bindings to two distinct tables are unequal
            // even when the rows match.
            return (ObjectHelper.equal(Integer.valueOf(other.position), Integer.valueOf(this.position)) &&
                    ObjectHelper.equal(Integer.valueOf(other.limit), Integer.valueOf(this.limit)) &&
                    other.source == this.source);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hashOf(new Object[] { Integer.valueOf(this.position), Integer.valueOf(this.limit), this.source });
    }
}
