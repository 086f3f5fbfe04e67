/*
 * Makes a SparseArray of Parcelable values travel through an Android Parcel. It writes the entry
 * count, then all keys as an int array, then all values as a Parcelable array. The reading
 * constructor consumes them in that same order and re-inserts each key/value pair. CREATOR lets
 * the platform rebuild instances, with or without a class loader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable
{
	public ParcelableSparseArray() {
		super();
	}

	public ParcelableSparseArray(Parcel source, ClassLoader loader)
	{
		super();
		// The count must be read first because it sizes the key array handed to readIntArray.
		int size = source.readInt();
		int[] keys = new int[size];
		source.readIntArray(keys);
		Parcelable[] values = source.readParcelableArray(loader);
		for (int i = 0; i < size; ++i)
		{
			this.put(keys[i], values[i]);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		int size = this.size();
		int[] keys = new int[size];
		Parcelable[] values = new Parcelable[size];

		for (int i = 0; i < size; ++i)
		{
			keys[i] = this.keyAt(i);
			values[i] = this.valueAt(i);
		}

		dest.writeInt(size);
		dest.writeIntArray(keys);
		dest.writeParcelableArray(values, flags);
	}

	public static final Creator<ParcelableSparseArray> CREATOR = new ClassLoaderCreator<ParcelableSparseArray>() {

		@Override
		public ParcelableSparseArray createFromParcel(Parcel source) {
			// With no loader supplied, null is passed on to readParcelableArray.
			return new ParcelableSparseArray(source, null);
		}

		@Override
		public ParcelableSparseArray createFromParcel(Parcel source, ClassLoader loader) {
			return new ParcelableSparseArray(source, loader);
		}

		@Override
		public ParcelableSparseArray[] newArray(int size) {
			return new ParcelableSparseArray[size];
		}
	};

}
