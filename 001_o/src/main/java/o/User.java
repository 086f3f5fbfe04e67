/*
 * Serializes an int id and a nested parcelable in SafeParcelable layout under field ids 1 and 2,
 * and CREATOR supplies the matching read side.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.zat;

public final class User extends AbstractSafeParcelable {
    public static final Parcelable.Creator<User> CREATOR = new UserCreator();
    final int id;
    final zat list;

    User(int id, zat dropDownList) {
        this.id = id;
        this.list = dropDownList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is kept so finishObjectHeader can write the object's total size back
        // once both fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeParcelable(parcel, 2, this.list, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
