/*
 * Holds an id and name pair that can be written to a Parcel in the SafeParcel format, with CREATOR
 * supplying the reading side.
 */
package o;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartItems extends AbstractSafeParcelable {
    public final String name;

    public final int id;

    public ChartItems(int i, String str) {
        this.id = i;
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChartItems)) {
            return false;
        }
        ChartItems chartItems = (ChartItems) other;
        // Two items are equal only when both id and name match. Objects.equal does the name
        // comparison.
        return chartItems.id == this.id && Objects.equal(chartItems.name, this.name);
    }

    @Override
    public final String toString() {
        return this.id + ":" + this.name;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = this.id;
        // The header position returned here must be passed to finishObjectHeader after the fields
        // so the object length gets recorded; field 1 holds the id and field 2 the name, and the
        // false argument leaves a null name out.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, i);
        SafeParcelWriter.writeString(out, 2, this.name, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    @Override
    public final int hashCode() {
        // Hashing only the id agrees with equals, since equal items always share an id.
        return this.id;
    }

    public static final Parcelable.Creator<ChartItems> CREATOR = new ChartItemsCreator();
}
