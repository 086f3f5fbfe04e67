/*
 * Rebuilds an ActivityTransitionRequest from a SafeParcel-encoded Parcel. Field 1 is a list of
 * ActivityTransition, field 3 a list of ClientIdentity, and fields 2 and 4 are strings. The four
 * values go to the constructor in ID order. newArray supplies typed arrays for the Parcelable
 * framework.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import java.util.ArrayList;

/**
 * Reads a ActivityTransitionRequest written in SafeParcel form. Fields are matched by ID, so their order
 * in the parcel does not matter.
 */
public final class HasPrognosticsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the position where this object's data ends, which bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel reach the constructor as null.
        ArrayList abrInfos = null;
        String firstText = null;
        ArrayList graphChartItems = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // Each list element is built through ActivityTransition.CREATOR.
                abrInfos = SafeParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
            } else if (fieldId == 2) {
                firstText = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                // Each element here is built through ClientIdentity.CREATOR instead.
                graphChartItems = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            } else if (fieldId != 4) {
                // An unknown ID has its data skipped by its encoded size, so later fields are
                // still read.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondText = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails with a parse error if the reads overran or fell short of end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityTransitionRequest(abrInfos, firstText, graphChartItems, secondText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityTransitionRequest[size];
    }
}
