/*
 * Rebuilds SleepSegmentEvent objects from a Parcel in the safe-parcel layout. createFromParcel
 * reads the object header to find the end position, then reads field headers in a loop and
 * dispatches on each field id to fill two longs and three ints. It checks that reading stopped
 * exactly at that end before building the event, and newArray supplies typed arrays of the same
 * class.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.SleepSegmentEvent;

public final class ABRCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new SleepSegmentEvent[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Zero defaults stand in for any of the five fields missing from the parcel, so a partial
        // parcel still builds an event.
        long firstLong = 0;
        long secondLong = 0;
        int firstInt = 0;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    firstInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondInt = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    thirdInt = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped by their declared size, so extra fields from a
                    // writer do not break the loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows field ids 1 to 5, so the ids and constructor positions must
        // change together.
        return new SleepSegmentEvent(firstLong, secondLong, firstInt, secondInt, thirdInt);
    }
}
