/*
 * Parcelable value holding a version, a binder, a ConnectionResult and two flags. writeToParcel
 * writes them in that order under field ids 1 to 5, and the CREATOR reads the parcel back.
 * Equality looks only at the ConnectionResult and the account accessor wrapped from the binder, so
 * two tokens that differ only in version or flags compare equal.
 */
package o;

import app.ControlIdCreator;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ControlToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ControlToken> CREATOR = new ControlIdCreator();

    final int versionCode;
    final IBinder binder;
    private final ConnectionResult type;
    private final boolean firstFlag;
    private final boolean secondFlag;

    public ControlToken(int i, IBinder iBinder, ConnectionResult outcome, boolean z, boolean z2) {
        versionCode = i;
        binder = iBinder;
        type = outcome;
        firstFlag = z;
        secondFlag = z2;
    }

    public final IAccountAccessor getAccessor() {
        // Wraps the raw binder as an IAccountAccessor and returns null when no binder was
        // supplied.
        return binder == null ? null : IAccountAccessor.Stub.asInterface(binder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlToken)) {
            return false;
        }
        ControlToken controlToken = (ControlToken) obj;
        // Objects.equal is used for the accessors because either side may be null when its binder
        // is absent.
        return type.equals(controlToken.type) && Objects.equal(getAccessor(), controlToken.getAccessor());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // With writeNull false, a null binder is left out of the parcel rather than written as an
        // explicit null field.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, type, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public final boolean isSecondFlag() {
        return secondFlag;
    }

    public final boolean isFirstFlag() {
        return firstFlag;
    }

    public final ConnectionResult getType() {
        return type;
    }
}
