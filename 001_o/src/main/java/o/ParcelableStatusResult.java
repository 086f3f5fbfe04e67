/*
 * Wraps one Google Play services Status so it can cross a parcel and be returned as a
 * DataMonitorGroup result. writeToParcel frames the single field inside a SafeParcel object
 * header, and StatusCreator is the creator used to rebuild instances.
 */
package o;

import app.StatusCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one Status as a parcelable result.
 */
public final class ParcelableStatusResult extends AbstractSafeParcelable implements DataMonitorGroup {
    /**
     * Android reads this static field, by its name CREATOR, to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<ParcelableStatusResult> CREATOR = new StatusCreator();
    /**
     * Shared instance that every caller of DEFAULT receives.
     */
    public static final ParcelableStatusResult DEFAULT = new ParcelableStatusResult(com.google.android.gms.common.api.Status.RESULT_SUCCESS);
    /**
     * Final and set once in the constructor, so DEFAULT's status cannot be reassigned.
     */
    private final com.google.android.gms.common.api.Status status;

    public ParcelableStatusResult(com.google.android.gms.common.api.Status status2) {
        this.status = status2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs that
        // position afterwards to record the object's size.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The status is written as field id 1, the only field.
        SafeParcelWriter.writeParcelable(parcel, 1, this.status, i, false);
        // Must run after every field write, or the header size will not cover the written fields.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @Override // o.DataMonitorGroup
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }
}
