/*
 * Safe-parcelable holder for a name, four booleans and a Context. The Context crosses the parcel
 * as a binder-wrapped object. The constructor unwraps an IBinder back into a Context through
 * IObjectWrapper, and writeToParcel wraps the Context again with ObjectWrapper before writing it.
 * Any reading side has to use the same field ids to restore the values.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ContextParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextParams> CREATOR = new ContextParamsCreator();
    private final String name;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final Context context;
    private final boolean thirdFlag;
    private final boolean fourthFlag;

    ContextParams(String name, boolean firstFlag, boolean secondFlag, IBinder iBinder, boolean thirdFlag, boolean fourthFlag) {
        this.name = name;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.context = (Context) com.google.android.gms.dynamic.ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(iBinder));
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 6 follow the constructor's argument order, with the wrapped Context as id
        // 4. Renumbering any of them would break decoding of parcels written earlier. The header
        // opened first is closed last so that the total size gets recorded.
        String str = this.name;
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, str, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, this.secondFlag);
        SafeParcelWriter.writeIBinder(parcel, 4, (IBinder) com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.thirdFlag);
        SafeParcelWriter.writeBoolean(parcel, 6, this.fourthFlag);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
