/*
 * Safe-parcelable record of a version code, two ints and a Scope array, written as fields 1 to 4;
 * CREATOR rebuilds instances from a parcel.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class EatonSARDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EatonSARDetails> CREATOR = new ScopeConfigCreator();
    final int versionCode;
    private final int primaryValue;
    private final int secondaryValue;
    @Deprecated
    private final Scope[] scopes;
    EatonSARDetails(int i, int i2, int i3, Scope[] scopeArr) {
        this.versionCode = i;
        this.primaryValue = i2;
        this.secondaryValue = i3;
        this.scopes = scopeArr;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.versionCode;
        // Returns the header's start position, which finishObjectHeader needs in order to patch in
        // the object's total size.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i2);
        SafeParcelWriter.writeInt(parcel, 2, this.primaryValue);
        SafeParcelWriter.writeInt(parcel, 3, this.secondaryValue);
        // The flags in i are passed down to each Scope; with false, a null array writes no field 4
        // at all.
        SafeParcelWriter.writeTypedArray(parcel, 4, this.scopes, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
