/*
 * Holds a version code, an UpdateRequest and two binder-backed interfaces so they can be sent in a
 * parcel. The constructor turns the raw IBinders into interface objects, and a null binder gives a
 * null field. writeToParcel converts the fields back to binders. It writes all four fields under
 * field ids 1 to 4 inside one object header.
 */
package common;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class CssData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CssData> CREATOR = new CssDataCreator();
    final int versionCode;
    final UpdateRequest dtc;
    final RemoteListener errorTitle;
    final FusedLocationProviderCallback faults;

    CssData(int versionCode, UpdateRequest dtc, IBinder listenerBinder, IBinder callbackBinder) {
        this.versionCode = versionCode;
        this.dtc = dtc;
        FusedLocationProviderCallback callback = null;
        this.errorTitle = listenerBinder == null ? null : RemoteListenerStub.asInterface(listenerBinder);
        if (callbackBinder != null) {
            // When the binder's object lives in this process, the local interface is used
            // directly; otherwise a proxy wraps the binder.
            IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = localInterface instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback) localInterface : new FusedLocationProviderCallbackProxy(callbackBinder);
        }
        this.faults = callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.dtc, flags, false);
        RemoteListener listener = this.errorTitle;
        // A null listener is written as a null binder, which the constructor reads back as null.
        SafeParcelWriter.writeIBinder(parcel, 3, listener == null ? null : listener.asBinder(), false);
        FusedLocationProviderCallback callback = this.faults;
        SafeParcelWriter.writeIBinder(parcel, 4, callback != null ? callback.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
