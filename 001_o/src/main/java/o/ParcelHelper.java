/*
 * Static read and write helpers for binder parcels. Reads must mirror writes field by field and in
 * the same order. The end-of-read checks throw when unread bytes remain, which catches a reader
 * that consumed less than the writer sent.
 */
package o;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the values of the Play-services binder calls (proxies and stubs): a parcelable travels
 * as a 0/1 presence flag then its fields, a boolean as an int, an interface as its strong binder.
 */
public final class ParcelHelper {
    /** The write flags the calls use: none. */
    public static final int DEFAULT_FLAGS = 0;
    public static final int booleanMarker = DEFAULT_FLAGS;

    private ParcelHelper() {
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A 0 flag yields null without calling the creator; any other int, such as 1, makes the
        // creator read the fields that follow.
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static Parcelable readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int, not only 1, reads as true.
        return parcel.readInt() != 0;
    }

    /** Fails when the caller sent more than the call reads. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes left after the read position, so a 24-byte parcel read to
        // position 16 leaves 8 and throws.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void enforceInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        // Same check as enforceNoDataAvail under another name; finishReading and verifyFullyRead
        // below do the same.
        enforceNoDataAvail(parcel);
    }

    public static void finishReading(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void verifyFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Written with DEFAULT_FLAGS, so the object's writeToParcel gets no write flags.
            value.writeToParcel(parcel, DEFAULT_FLAGS);
        }
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        // A Bundle is a Parcelable, so it gets the same flag-then-fields layout and is read back
        // with readParcelable.
        writeParcelable(parcel, bundle);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder in place of a binder object.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // Both names below write the same strong binder as writeStrongInterface.
        writeStrongInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeStrongInterface(parcel, value);
    }
}
