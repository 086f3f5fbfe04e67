/*
 * Holds an immutable boolean flag and int value and writes them as a safe-parcel object, with the
 * flag under field id 1 and the value under id 2 inside an object header; CREATOR is the matching
 * Parcelable.Creator.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BoolIntParcelable extends AbstractSafeParcelable {

    private final boolean flag;
    private final int value;

    public static final Parcelable.Creator<BoolIntParcelable> CREATOR = new CpuIdCreator();

    public BoolIntParcelable(boolean flag, int value) {
        this.flag = flag;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned header offset must be handed back to finishObjectHeader, which then writes
        // the object's total length after both fields.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeBoolean(out, 1, isFlag());
        SafeParcelWriter.writeInt(out, 2, getValue());
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * Retained in class files but not at runtime; the boolean and int constants equal the field
     * ids used in writeToParcel.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface FieldType {
        int KIND_NONE = 0;
        int KIND_BOOLEAN = 1;
        int KIND_INT = 2;
    }
}
