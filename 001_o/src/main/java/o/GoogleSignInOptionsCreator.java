/*
 * Rebuilds GoogleSignInOptions from a SafeParcel-encoded Parcel. It reads tagged fields until the
 * end position given by the object header, then passes all ten values to the constructor; newArray
 * sizes arrays of the same type for the Parcelable machinery.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop and is checked again by ensureAtEnd.
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its null, zero or false default when its field id never appears in the
        // parcel.
        ArrayList scopes = null;
        Account account = null;
        String createString = null;
        String createString2 = null;
        ArrayList createTypedArrayList2 = null;
        String createString3 = null;
        int readInt = 0;
        boolean readBoolean = false;
        boolean readBoolean2 = false;
        boolean readBoolean3 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int readHeader = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 10 map to fixed constructor arguments; if an id repeats, the later value
            // overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1: {
                    readInt = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                }
                case 2: {
                    scopes = SafeParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    continue;
                }
                case 3: {
                    account = SafeParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    continue;
                }
                case 4: {
                    readBoolean = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                }
                case 5: {
                    readBoolean2 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                }
                case 6: {
                    readBoolean3 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                }
                case 7: {
                    createString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                }
                case 8: {
                    createString2 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                }
                case 9: {
                    createTypedArrayList2 = SafeParcelReader.createTypedList(parcel, readHeader, SignInOptionsExtension.CREATOR);
                    continue;
                }
                case 10: {
                    createString3 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                }
                default: {
                    // Unknown ids are skipped by their declared size, so parcels that carry extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field id order from 1 to 10, so any change to the constructor has to
        // keep this mapping.
        return new GoogleSignInOptions(readInt, scopes, account, readBoolean, readBoolean2, readBoolean3, createString, createString2, createTypedArrayList2, createString3);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new GoogleSignInOptions[n];
    }
}
