/*
 * Parcelable holder for a list of item states, a list of tags, an array of entry states, a name
 * and a count.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ParcelableData implements Parcelable {
    public static final Creator<ParcelableData> CREATOR = new Creator<ParcelableData>() {
        public ParcelableData createFromParcel(Parcel in) {
            return new ParcelableData(in);
        }

        public ParcelableData[] newArray(int size) {
            return new ParcelableData[size];
        }
    };
    ArrayList<ItemState> items;
    ArrayList<String> tags;
    EntryState[] entries;
    int count;
    String name = null;

    public ParcelableData() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them (items, tags, entries, name,
     * count); changing one side without the other corrupts restored state.
     */
    public ParcelableData(Parcel in) {
        items = in.createTypedArrayList(ItemState.CREATOR);
        tags = in.createStringArrayList();
        entries = in.createTypedArray(EntryState.CREATOR);
        name = in.readString();
        count = in.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
        dest.writeStringList(tags);
        // Passes flags through so each EntryState is written with the caller's write flags.
        dest.writeTypedArray(entries, flags);
        dest.writeString(name);
        dest.writeInt(count);
    }
}
