/*
 * Walks the tagged fields of a parcelled object up to its end offset, keeps the ones it
 * recognises, then passes them in id order to the ApiFeatureRequest constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import java.util.ArrayList;

/**
 * Rebuilds a ApiFeatureRequest from a safe-parcel object whose four fields are numbered 1 to 4.
 */
public final class GuidanzVersionCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults. For example, a parcel holding only
      // field 2 set to true yields a request built from null, true, null, null.
      ArrayList list = null;
      String fourthField = null;
      boolean secondField = false;
      String thirdField = null;

      // Fields may arrive in any order. Each header's id selects the reader, and ids outside 1 to
      // 4 are skipped, so extra fields do not stop parsing.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if(fieldId != 1) {
            if(fieldId != 2) {
               if(fieldId != 3) {
                  if(fieldId != 4) {
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     fourthField = SafeParcelReader.createString(parcel, header);
                  }
               } else {
                  thirdField = SafeParcelReader.createString(parcel, header);
               }
            } else {
               secondField = SafeParcelReader.readBoolean(parcel, header);
            }
         } else {
            list = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ApiFeatureRequest(list, secondField, thirdField, fourthField);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns a typed array of the requested size whose entries are all null.
      return new ApiFeatureRequest[size];
   }
}
