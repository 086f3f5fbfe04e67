/*
 * Rebuilds a FaultInfo from a Parcel in the safe-parcel format. It first validates the object
 * header to learn where the object ends. It then reads field headers in a loop until that
 * position: field 1 becomes a string list, field 2 a PendingIntent and field 3 a string. After the
 * loop it checks that reading stopped exactly at the end, then passes the three values to the
 * FaultInfo constructor.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class FaultParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> strings = null;
        PendingIntent pendingIntent = null;
        // Fields missing from the parcel keep these initial values.
        String text = "";

        while (parcel.dataPosition() < end)
        {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);

            if (fieldId != 1)
            {
                if (fieldId != 2)
                {
                    if (fieldId != 3)
                    {
                        // Unknown ids are skipped using the size in their header, so extra fields
                        // do not break parsing.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else
                    {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                else
                {
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                }
            }
            else
            {
                strings = SafeParcelReader.createStringList(parcel, header);
            }
        }

        // Throws if the reads did not finish exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FaultInfo(strings, pendingIntent, text);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new FaultInfo[size];
    }
}
