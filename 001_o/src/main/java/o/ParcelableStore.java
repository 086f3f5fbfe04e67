/*
 * Stores Parcelable objects as marshalled byte blobs in a single data column of RowData. write
 * flattens an object into a new row, and get unmarshals the row's bytes back through the supplied
 * creator.
 */
package o;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableStore<T extends ParcelableEntity> extends BaseRowBuffer {
    
    private static final String[] KEYS = new String[]{"data"};
    private final Parcelable.Creator creator;
    
    public static <T extends ParcelableEntity> void write(RowData.Builder builder, T cb) {
        Parcel parcel = Parcel.obtain();
        // Flags 0 writes the object as a plain value, with no return-value handling.
        cb.writeToParcel(parcel, 0);
        ContentValues newRow = new ContentValues();
        newRow.put(KEYS[0], parcel.marshall());
        builder.addRow(newRow);
        // The marshalled bytes are already held in the row, so the Parcel can go back to the pool.
        parcel.recycle();
    }
    
    public static RowData.Builder createPath() {
        return RowData.builder(KEYS);
    }
    
    public ParcelableStore(RowData rowData, Parcelable.Creator<T> creator) {
        super(rowData);
        this.creator = creator;
    }
    
    @Override
    public final Object getItem(int i) {
        return get(i);
    }
    
    public T get(int id) {
        RowData bridge = Checks.checkNotNull(rowData);
        // windowIndexOf finds the window that holds this row, which getBytes needs along with the
        // row index.
        byte[] data = bridge.getBytes(KEYS[0], id, bridge.windowIndexOf(id));
        Parcel p = Parcel.obtain();
        p.unmarshall(data, 0, data.length);
        // unmarshall leaves the read position at the end of the data; without this reset the
        // creator would read nothing.
        p.setDataPosition(0);
        T obj = (T) creator.createFromParcel(p);
        p.recycle();
        return obj;
    }
}
