/*
 * Deprecated safe-parcelable that carries only a version code, written as field 1 and read back
 * through CREATOR.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class EatonSARHeader extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EatonSARHeader> CREATOR = new EatonSARHeaderCreator();
    final int versionCode;
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.versionCode;
        // The header must be opened before the field and closed after it so that the object's
        // length is recorded.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i2);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
    EatonSARHeader(int i) {
        this.versionCode = i;
    }
}
