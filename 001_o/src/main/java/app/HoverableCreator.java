/*
 * Rebuilds a DataHolder from a safe-parcel encoded Parcel. The object header gives the position
 * where this object's data ends. The loop reads one field header at a time and dispatches on its
 * field id to fill the string array, cursor windows, status code and bundle, passing over ids it
 * does not know. The holder is built only after the parser confirms it stopped exactly at that
 * end.
 */
package app;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HoverableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(
            Parcel parcel ) {

        // Absolute end position of this object's payload; reading stops there, so fields of a
        // following object are never consumed.
        final int end = SafeParcelReader.validateObjectHeader( parcel );

        String[] strings = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int versionCode = 0;
        int statusCode = 0;
        while( parcel.dataPosition() < end ) {

            final int header = SafeParcelReader.readHeader( parcel );

            switch( SafeParcelReader.getFieldId( header ) ) {

                case 1:
                    strings = SafeParcelReader.createStringArray( parcel, header );
                    break;

                case 2:
                    windows = SafeParcelReader.createTypedArray( parcel, header, CursorWindow.CREATOR );
                    break;

                case 3:
                    statusCode = SafeParcelReader.readInt( parcel, header );
                    break;

                case 4:
                    bundle = SafeParcelReader.createBundle( parcel, header );
                    break;

                case 1000:
                    versionCode = SafeParcelReader.readInt( parcel, header );
                    break;

                default:
                    // Skipping by the size held in the header keeps the parser aligned when a
                    // writer adds fields this reader lacks.
                    SafeParcelReader.skipUnknownField( parcel, header );
                    break;

            }
        }

        SafeParcelReader.ensureAtEnd( parcel, end );
        // The public constructor prepares the holder before any caller can see it (version 1).
        return new DataHolder( strings, windows, statusCode, bundle);
    }

    @Override
    public final Object[] newArray(
            int i ) {

        return new DataHolder[ i ];
    }
}
