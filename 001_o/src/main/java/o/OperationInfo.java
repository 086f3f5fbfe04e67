/*
 * Safe-parcelable value made of an int code, a PartNumber and a ControlId, with getters for the
 * last two. writeToParcel writes them as fields 1, 2 and 3, and OperationInfoCreator reads the
 * same ids back to rebuild the object.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class OperationInfo extends AbstractSafeParcelable {
     public static final Parcelable.Creator<OperationInfo> CREATOR = new OperationInfoCreator();
     final int code;
     private final PartNumber partNumber;
     private final ControlId controlId;

     OperationInfo(int i, PartNumber partNumber, ControlId controlId) {
          code = i;
          this.partNumber = partNumber;
          this.controlId = controlId;
     }

     public final void writeToParcel(Parcel parcel, int i) {
          // Because the writeNull argument is false, a null partNumber or controlId is left out of
          // the parcel entirely, and the reader then rebuilds it as null. The flags argument i is
          // passed on so that nested objects are written the same way.
          int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
          SafeParcelWriter.writeInt(parcel, 1, this.code);
          SafeParcelWriter.writeParcelable(parcel, 2, this.partNumber, i, false);
          SafeParcelWriter.writeParcelable(parcel, 3, this.controlId, i, false);
          SafeParcelWriter.finishObjectHeader(parcel, headerStart);
     }

     public final ControlId getControlId() {
          return controlId;
     }

     public final PartNumber getPartNumber() {
          return partNumber;
     }
}
