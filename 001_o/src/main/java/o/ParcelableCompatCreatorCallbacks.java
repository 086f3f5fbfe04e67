/*
 * Contract for reading one T from a Parcel with a given class loader, and for making a T array of
 * the requested size.
 */
package o;

import android.os.Parcel;

/**
 * Deprecated contract that pairs a Parcel reader with a typed array factory.
 */
@Deprecated
public interface ParcelableCompatCreatorCallbacks<T> {
    T readFromParcel(Parcel parcel, ClassLoader loader);

    T[] newArray(int size);
}
