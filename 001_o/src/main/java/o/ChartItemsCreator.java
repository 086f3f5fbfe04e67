/*
 * Rebuilds ChartItems from a SafeParcel-encoded Parcel by reading field headers up to the object's
 * end, taking field 1 as an int and field 2 as a string, skipping other fields, and then
 * constructing the object.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ChartItemsCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    // A field missing from the parcel keeps its default here: a null string and a zero int.
    String str = null;
    int j = 0;
    while (true)
    {
      if (paramParcel.dataPosition() < i)
      {
        // Each header holds a field id and a size, so an unknown id is skipped by its size and
        // reading goes on.
        int k = SafeParcelReader.readHeader(paramParcel);
        switch (SafeParcelReader.getFieldId(k))
        {
        default:
          SafeParcelReader.skipUnknownField(paramParcel, k);
          break;
        case 1:
          j = SafeParcelReader.readInt(paramParcel, k);
          break;
        case 2:
          str = SafeParcelReader.createString(paramParcel, k);
          break;
        }
      }
      else
      {
        // Throws if the read position does not land exactly on the object's declared end.
        SafeParcelReader.ensureAtEnd(paramParcel, i);
        return new ChartItems(j, str);
      }
    }
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return new ChartItems[paramInt];
  }
}
