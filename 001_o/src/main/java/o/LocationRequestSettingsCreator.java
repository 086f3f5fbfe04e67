/*
 * A parcel creator that reads a LocationSettingsRequest's fields from a parcel in SafeParcelReader
 * format and rebuilds the request through the public builder. newArray supplies typed arrays for
 * the Parcelable machinery.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.LocationSettingsRequest;
import java.util.ArrayList;

/**
 * Rebuilds LocationSettingsRequest from a SafeParcelable parcel.
 */
public final class LocationRequestSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean firstFlag = false;
        boolean secondFlag = false;
        ArrayList arrayList = null;
        // Returns the absolute end position of this object's data, which bounds the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // field 1 holds the location requests, fields 2 and 3 the flags
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Unknown field ids are skipped by their encoded length, so extra fields do not break
            // reading. A repeated id overwrites the earlier value.
            if (fieldId != 1) {
                if (fieldId == 2) {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                } else if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                arrayList = SafeParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
            }
        }
        // Throws if the reads did not finish exactly at the end mark.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The request's constructor is the library's own; its builder sets the same three fields.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().setAlwaysShow(firstFlag).setNeedBle(secondFlag);
        // If field 1 is absent, the builder keeps its empty request list.
        if (arrayList != null) {
            builder.addAllLocationRequests(arrayList);
        }
        return builder.build();
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationSettingsRequest[i];
    }
}
