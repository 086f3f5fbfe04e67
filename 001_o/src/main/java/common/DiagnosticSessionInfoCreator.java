/*
 * Rebuilds a DiagnosticSessionInfo from a safe-parcel encoded Parcel by reading tagged fields up
 * to the object's end position, keeping only the element list and the bundle.
 */
package common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class DiagnosticSessionInfoCreator implements Parcelable.Creator<DiagnosticSessionInfo> {

  public DiagnosticSessionInfoCreator() {
  }

  @Override
  public DiagnosticSessionInfo createFromParcel(Parcel in) {
    int pos = SafeParcelReader.validateObjectHeader(in);
    Bundle serializedApplicationData = null;
    ArrayList<SessionElement> dlcElements = null;
    // Each header carries its own id and length, so field order does not matter, and a repeated id
    // overwrites the earlier value.
    while (in.dataPosition() < pos) {
      int num_word = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(num_word)) {
        case 1:
          dlcElements = SafeParcelReader.createTypedList(in, num_word, SessionElement.CREATOR);
          break;
        case 2:
          serializedApplicationData = SafeParcelReader.createBundle(in, num_word);
          break;
        default:
        // Field 3 is skipped just like unknown ids, so any field left absent reaches the
        // constructor as null.
        case 3:
          SafeParcelReader.skipUnknownField(in, num_word);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(in, pos);
    return new DiagnosticSessionInfo(dlcElements, serializedApplicationData);
  }

  @Override
  public DiagnosticSessionInfo[] newArray(int pos) {
    return new DiagnosticSessionInfo[pos];
  }

}
