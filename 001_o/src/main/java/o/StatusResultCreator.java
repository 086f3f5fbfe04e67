package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the four StatusResult fields by id until the end position read at the start.
 */
public final class StatusResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.JNIDtsCfgAndr_getApkName(parcel);
        String name = null;
        // A field absent from the parcel keeps its default of false, null or 0.
        boolean flag = false;
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.JNIDtsCfgAndr_getNativeLibPath(parcel);
            int fieldId = SafeParcelReader.SolveRo(header);
            if (fieldId == 1) {
                flag = SafeParcelReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(parcel, header);
            } else if (fieldId == 2) {
                name = SafeParcelReader.MediaDescriptionCompat(parcel, header);
            } else if (fieldId == 3) {
                firstValue = SafeParcelReader.ActivityViewModelLazyKtviewModels4(parcel, header);
            } else if (fieldId != 4) {
                // Any id other than 1 to 4 is skipped so the rest of the parcel can still be read.
                SafeParcelReader.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw(parcel, header);
            } else {
                secondValue = SafeParcelReader.ActivityViewModelLazyKtviewModels4(parcel, header);
            }
        }
        SafeParcelReader.RatingCompat(parcel, end);
        // The constructor maps both ints through the code tables and subtracts one before storing
        // them.
        return new StatusResult(flag, name, firstValue, secondValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
