/*
 * Holds a Monitors value, two flags, two int arrays and a count, all set once by the constructor.
 * writeToParcel writes them with SafeParcelWriter as field ids 1 to 6 inside one object header.
 * CREATOR supplies the Parcelable.Creator that Android uses to create instances from a Parcel.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MonitorSettings> CREATOR = new MonitorSettingsCreator();
    private final Monitors monitors;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final int[] firstIntArray;
    private final int count;
    private final int[] secondIntArray;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a length slot and returns its position. finishObjectHeader
        // then fills in the written size, so a reader can skip the whole object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 6 are the wire layout a reader matches on, so changing or reusing an id
        // breaks reading. The trailing false leaves out a null value instead of writing a null
        // marker.
        SafeParcelWriter.writeParcelable(parcel, 1, this.monitors, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.isFirstFlag());
        SafeParcelWriter.writeBoolean(parcel, 3, this.isSecondFlag());
        SafeParcelWriter.writeIntArray(parcel, 4, this.getFirstIntArray(), false);
        SafeParcelWriter.writeInt(parcel, 5, this.getCount());
        SafeParcelWriter.writeIntArray(parcel, 6, this.getSecondIntArray(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final Monitors getMonitors() {
        return this.monitors;
    }

    public boolean isFirstFlag() {
        return this.firstFlag;
    }

    public boolean isSecondFlag() {
        return this.secondFlag;
    }

    public int[] getSecondIntArray() {
        return this.secondIntArray;
    }

    public int[] getFirstIntArray() {
        return this.firstIntArray;
    }

    public int getCount() {
        return this.count;
    }

    public MonitorSettings(Monitors monitors, boolean firstFlag, boolean secondFlag, int[] firstIntArray, int count, int[] secondIntArray) {
        this.monitors = monitors;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstIntArray = firstIntArray;
        this.count = count;
        this.secondIntArray = secondIntArray;
    }
}
