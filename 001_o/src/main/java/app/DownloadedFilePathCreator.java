/*
 * Rebuilds a DownloadedFileInfo from a safe-parcel encoded Parcel. The object header gives the end
 * position, and tagged fields are read until that point. Fields 1 and 3 are read as ints and field
 * 2 as a string, and the three values go to the constructor.
 */
package app;

import o.DownloadedFileInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DownloadedFilePathCreator
    implements Parcelable.Creator
{

    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults stay in place when a field is absent: null for the string and 0 for both ints.
        String second = null;
        int first = 0;
        int third = 0;
        while (parcel.dataPosition() < end)
        {

            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header))
            {
            default:
                // Unknown field ids are skipped, so a parcel carrying extra fields still decodes.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                first = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                second = SafeParcelReader.createString(parcel, header);
                break;

            case 3:
                third = SafeParcelReader.readInt(parcel, header);
                break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DownloadedFileInfo(first, second, third);
    }

    public final Object[] newArray(int i)
    {
        return new DownloadedFileInfo[i];
    }
}
