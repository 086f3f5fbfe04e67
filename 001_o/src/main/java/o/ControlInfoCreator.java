/*
 * Rebuilds a zat from a SafeParcelable-encoded Parcel. It reads the object header to learn where
 * this object's bytes end, then loops over field headers up to that position, choosing a reader by
 * field id. It checks that reading stopped exactly at the end before building the object.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

/**
 * Reads field 1 as int, 2 as Account, 3 as int and 4 as GoogleSignInAccount, then builds an
 * zat.
 */
public final class ControlInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so fields of any following object in the same
        // Parcel are never consumed here.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Account account = null;
        int j = 0;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown ids are skipped by their encoded size, so a parcel carrying
                            // extra fields still decodes.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        j = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the loop stopped anywhere other than the recorded end, which catches a field
        // whose size did not match its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 (the version) is set by the public constructor itself.
        return new zat(account, j, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        // Parcel calls this to allocate a typed array of the requested length before filling it
        // with decoded entries.
        return new zat[i];
    }
}
