/*
 * Carries a location-update request across a Binder boundary as a safe-parcel: a version code, a
 * RequestInfo, an optional PendingIntent, a tag and up to three callback binders.
 * LocationUpdateParcelCreator reads the fields and hands them to the constructor, which turns the
 * raw binders into interfaces. writeToParcel turns them back into binders under the same field
 * ids, 1 to 6 and 8, so the writer and the creator must keep those ids in step.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class LocationUpdateParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<LocationUpdateParcel> CREATOR = new LocationUpdateParcelCreator();
   private final int versionCode;
   private final RequestInfo status;
   private final Register clientListener;
   private final PendingIntent pendingIntent;
   private final CreatePinStatus statusCallback;
   private final FusedLocationProviderCallback fusedCallback;
   private final String tag;

   /**
    * A null binder leaves its callback null, so any callback field may be null.
    */
   LocationUpdateParcel(int versionCode, RequestInfo status, IBinder listenerBinder, IBinder statusCallbackBinder, PendingIntent pendingIntent, IBinder fusedCallbackBinder, String tag) {
      this.versionCode = versionCode;
      this.status = status;
      FusedLocationProviderCallback fusedCallback = null;
      this.clientListener = listenerBinder != null ? CreatePin.asInterface(listenerBinder) : null;
      this.pendingIntent = pendingIntent;
      this.statusCallback = statusCallbackBinder != null ? StatusCallbackStub.asInterface(statusCallbackBinder) : null;
      if(fusedCallbackBinder != null) {
         // In the same process the local interface is returned directly; otherwise it is null and
         // the binder is wrapped in a proxy that forwards calls.
         IInterface localInterface = fusedCallbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         fusedCallback = localInterface instanceof FusedLocationProviderCallback ? (FusedLocationProviderCallback)localInterface : new FusedLocationProviderCallbackProxy(fusedCallbackBinder);
      }

      this.fusedCallback = fusedCallback;
      this.tag = tag;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int versionCode = this.versionCode;
      // beginObjectHeader reserves the header and returns its position; finishObjectHeader then
      // writes the total length there, which lets readers skip the whole object.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, versionCode);
      SafeParcelWriter.writeParcelable(parcel, 2, this.status, flags, false);
      Register listener = this.clientListener;
      SafeParcelWriter.writeIBinder(parcel, 3, listener == null ? null : listener.asBinder(), false);
      SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
      CreatePinStatus callback = this.statusCallback;
      SafeParcelWriter.writeIBinder(parcel, 5, callback == null ? null : callback.asBinder(), false);
      FusedLocationProviderCallback fused = this.fusedCallback;
      SafeParcelWriter.writeIBinder(parcel, 6, fused != null ? fused.asBinder() : null, false);
      SafeParcelWriter.writeString(parcel, 8, this.tag, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
