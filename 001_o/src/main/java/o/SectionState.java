/*
 * Parcelable record of nine settings, including a timeout, a work source, a uid list and a package
 * name, written field by field with SafeParcelWriter. Every field except historyTag is final and
 * set once by the package-private constructor. historyTag can be replaced later through a setter
 * that returns this for chaining.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class SectionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SectionState> CREATOR = new SectionStateCreator();
    private final long timeout;
    private final boolean active;
    private final WorkSource workSource;
    private final String tag;
    private final int[] uids;
    private final boolean enabled;
    private final String packageName;
    private final long interval;
    private String historyTag;

    SectionState(long timeout, boolean active, WorkSource workSource, String tag, int[] uids, boolean enabled, String packageName, long interval, String historyTag) {
        this.timeout = timeout;
        this.active = active;
        this.workSource = workSource;
        this.tag = tag;
        this.uids = uids;
        this.enabled = enabled;
        this.packageName = packageName;
        this.interval = interval;
        this.historyTag = historyTag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelPrep.prepareParcel(out);
        // Field ids 1 to 9 below define the parcel layout, so whatever reads it must use the same
        // ids; renumbering or reusing an id breaks reading.
        int iStart = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeLong(out, 1, timeout);
        SafeParcelWriter.writeBoolean(out, 2, active);
        // The false flag means a null work source, string or array is left out of the parcel
        // rather than written as a null entry.
        SafeParcelWriter.writeParcelable(out, 3, workSource, flags, false);
        SafeParcelWriter.writeString(out, 4, tag, false);
        SafeParcelWriter.writeIntArray(out, 5, uids, false);
        SafeParcelWriter.writeBoolean(out, 6, enabled);
        SafeParcelWriter.writeString(out, 7, packageName, false);
        SafeParcelWriter.writeLong(out, 8, interval);
        SafeParcelWriter.writeString(out, 9, historyTag, false);
        // finishObjectHeader fills in the size for the header opened at iStart, so it must come
        // after every field write.
        SafeParcelWriter.finishObjectHeader(out, iStart);
    }

    public final SectionState setHistoryTag(String historyTag) {
        this.historyTag = historyTag;
        return this;
    }

}
