/*
 * Rebuilds a zag object from safe-parcel data. Field 1 is read as a list of strings and field 2 as
 * a single string, and they are passed to zag's constructor in that order, list first. newArray
 * gives zag arrays for Parcelable handling.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.signin.internal.zag;
import java.util.ArrayList;

public final class RemoveUserStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        ArrayList<String> arrayList = null;
        // A field that is absent stays null, a repeated id keeps the value read last, and unknown
        // ids are skipped by size. After the loop, ensureAtEnd rejects data whose length does not
        // match the header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                arrayList = SafeParcelReader.createStringList(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zag(arrayList, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
