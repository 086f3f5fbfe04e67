/*
 * Rebuilds a Feature from a SafeParcel-encoded Parcel. It validates the object header to find
 * where the object ends, reads tagged fields up to that position, and checks that reading stopped
 * exactly there. Field 1 is a string, field 2 an int and field 3 a long. Unknown fields are
 * skipped. Any field that is absent keeps its default of null, 0 or -1.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class InvalidSystemInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int intField = 0;
      long longField = -1L;
      String stringField = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  longField = SafeParcelReader.readLong(parcel, header);
               }
            } else {
               intField = SafeParcelReader.readInt(parcel, header);
            }
         } else {
            stringField = SafeParcelReader.createString(parcel, header);
         }
      }

      // Throws if the loop stopped anywhere other than the recorded end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new Feature(stringField, intField, longField);
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
