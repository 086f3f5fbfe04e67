/*
 * Rebuilds a SleepSegmentRequest from a SafeParcel. Field 1 is read as a typed list of zzaj and
 * field 2 as an int, unknown fields are skipped, and the read must end exactly at the object's
 * end.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzaj;
import java.util.ArrayList;

public final class PrognosticsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    // j is the end position of this object's data, and the loop reads field headers until the
    // parcel position reaches it.
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    ArrayList localArrayList = null;
    // A missing field leaves the list null or the int 0 in the result.
    int i = 0;
    while (paramParcel.dataPosition() < j)
    {
      int k = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(k))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        localArrayList = SafeParcelReader.createTypedList(paramParcel, k, zzaj.CREATOR);
        break;
      case 2: 
        i = SafeParcelReader.readInt(paramParcel, k);
      }
    }
    SafeParcelReader.ensureAtEnd(paramParcel, j);
    return new SleepSegmentRequest(localArrayList, i);
  }
  
  @Override
  public final Object[] newArray(int paramInt)
  {
    return new SleepSegmentRequest[paramInt];
  }
}
