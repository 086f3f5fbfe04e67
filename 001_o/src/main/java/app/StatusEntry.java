/*
 * Immutable parcelable record of nine values that writes itself as safe-parcel fields 1 to 9, in
 * the order the fields are declared.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import o.LastStatusMessageCreator;

public class StatusEntry extends AbstractSafeParcelable {
    /**
     * Parcelable lookup uses this static CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<StatusEntry> CREATOR = new LastStatusMessageCreator();
    private final int id;
    private final int type;
    private final int category;
    private final long startValue;
    private final long endValue;
    private final String name;
    private final String tag;
    private final int code;
    private final int extra;

    // Uses -1 for the extra value.
    @Deprecated
    public StatusEntry(int id, int type, int category, long startValue, long endValue, String name, String tag, int code) {
        this(id, type, category, startValue, endValue, name, tag, code, -1);
    }

    @Override // app.PopUpSection, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int idValue = this.id;
        // Returns where the header starts; finishObjectHeader uses it to write the object's total
        // length, so the two calls must bracket every field write.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, idValue);
        SafeParcelWriter.writeInt(parcel, 2, this.type);
        SafeParcelWriter.writeInt(parcel, 3, this.category);
        // Fields 4 and 5 are written as longs, so a reader must read them as longs, not ints.
        SafeParcelWriter.writeLong(parcel, 4, this.startValue);
        SafeParcelWriter.writeLong(parcel, 5, this.endValue);
        // With false as the last argument, a null string is left out of the parcel instead of
        // being written as a null field.
        SafeParcelWriter.writeString(parcel, 6, this.name, false);
        SafeParcelWriter.writeString(parcel, 7, this.tag, false);
        SafeParcelWriter.writeInt(parcel, 8, this.code);
        SafeParcelWriter.writeInt(parcel, 9, this.extra);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Main constructor; stores each argument as given, with no checks.
     */
    public StatusEntry(int id, int type, int category, long startValue, long endValue, String name, String tag, int code, int extra) {
        this.id = id;
        this.type = type;
        this.category = category;
        this.startValue = startValue;
        this.endValue = endValue;
        this.name = name;
        this.tag = tag;
        this.code = code;
        this.extra = extra;
    }
}
