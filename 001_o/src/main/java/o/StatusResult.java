/*
 * Parcelable result carrying a flag, an optional name and two codes. writeToParcel writes the four
 * fields under ids 1 to 4 inside one object header, and StatusResultCreator reads them back by
 * those ids. The codes pass through PrimaryCodes and SecondaryCodes both when stored and when
 * read.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

public final class StatusResult extends SafeParcelableBase {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();
    private final boolean flag;
    @Nullable
    private final String name;
    private final int firstIndex;
    private final int secondIndex;

    public final int getFirstIndex() {
        return PrimaryCodes.toCode(this.firstIndex);
    }

    public final int getSecondIndex() {
        return SecondaryCodes.toCode(this.secondIndex);
    }

    StatusResult(boolean flag, String name, int firstValue, int secondValue) {
        this.flag = flag;
        this.name = name;
        // Each stored index is the converted code less one, and each getter passes the stored
        // index to the same converter class.
        this.firstIndex = PrimaryCodes.toCode(firstValue) - 1;
        this.secondIndex = SecondaryCodes.toCode(secondValue) - 1;
    }

    @Override // o.SafeParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // The ids used here must match the cases in StatusResultCreator: 1 flag, 2 name, 3 first
        // index, 4 second index.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.flag);
        // With false, a null name writes no field at all, so the creator leaves its name variable
        // at null.
        SafeParcelWriter.writeString(parcel, 2, this.name, false);
        SafeParcelWriter.writeInt(parcel, 3, this.firstIndex);
        SafeParcelWriter.writeInt(parcel, 4, this.secondIndex);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final boolean isFlag() {
        return this.flag;
    }
}
