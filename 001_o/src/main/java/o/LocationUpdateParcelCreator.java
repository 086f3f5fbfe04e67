/*
 * Rebuilds a LocationUpdateParcel from a safe-parcel. It reads tagged fields until the end
 * recorded in the object header, then passes them to the constructor, which turns the binders back
 * into callbacks.
 */
package o;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationUpdateParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Defaults to 1 when field 1 is absent; every other field defaults to null.
      int versionCode = 1;
      RequestInfo status = null;
      IBinder listenerBinder = null;
      IBinder statusCallbackBinder = null;
      PendingIntent pendingIntent = null;
      IBinder fusedCallbackBinder = null;
      String tag = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Fields are matched by id, not by position, so they may come in any order; a repeated id
         // overwrites the earlier value.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            status = SafeParcelReader.createParcelable(parcel, header, RequestInfo.CREATOR);
            break;
         case 3:
            listenerBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 4:
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            break;
         case 5:
            statusCallbackBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            fusedCallbackBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 8:
            tag = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their stored length, so a writer that adds fields still
            // parses here.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the end offset taken from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationUpdateParcel(versionCode, status, listenerBinder, statusCallbackBinder, pendingIntent, fusedCallbackBinder, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationUpdateParcel[size];
   }
}
