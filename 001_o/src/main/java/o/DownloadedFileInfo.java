/*
 * Holds an int code, a name and int flags, and writes them into a Parcel through SafeParcelWriter
 * as field ids 1, 2 and 3; CREATOR is the Parcelable.Creator Android uses to rebuild instances.
 */
package o;

import app.DownloadedFilePathCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadedFileInfo extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DownloadedFileInfo> CREATOR = new DownloadedFilePathCreator();

    final int code;
    final String name;
    final int flags;

    public DownloadedFileInfo(int code, String name, int flags) {
        this.code = code;
        this.name = name;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int code = this.code;
        // The returned start offset is passed to finishObjectHeader, which fills in the object's
        // total length once all fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        // With false, a null name writes no field at all.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeInt(parcel, 3, this.flags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Fixes code at 1.
     */
    DownloadedFileInfo(String name, int flags) {
        this.code = 1;
        this.name = name;
        this.flags = flags;
    }
}
