/*
 * A parcelable payload holding a sorted list of items, a flag and two optional strings. create
 * gathers the items of every group into one ordered set and copies that set into a list.
 * writeToParcel writes the four fields under ids 1 to 4.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class ListPayload extends AbstractSafeParcelable {
    /**
     * Sets both the order of items in create and which items count as duplicates.
     */
    private static final Comparator ORDER = ItemOrdering.COMPARATOR;
    public static final Parcelable.Creator<ListPayload> CREATOR = new ListPayloadCreator();

    private final List items;
    private final boolean flag;
    private final String first;
    private final String second;

    public ListPayload(List items, boolean flag, String first, String second) {
        Checks.checkNotNull(items);
        this.items = items;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public static ListPayload fromVersion(ItemCatalog version) {
        return create(version.getGroups(), true);
    }

    static ListPayload create(List nodes, boolean includeUnused) {
        // The TreeSet keeps only the first of any items that the comparator ranks equal. For
        // example, groups [a,b] and [b,c] give [a,b,c].
        TreeSet returned = new TreeSet<>(ORDER);
        for (ItemGroup node : (List<ItemGroup>) nodes) {
            Collections.addAll(returned, node.getItemArray());
        }
        // Payloads built this way always have null strings, and the flag comes from includeUnused.
        return new ListPayload(new ArrayList<>(returned), includeUnused, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (!(obj instanceof ListPayload))
            return false;
        ListPayload other = (ListPayload) obj;
        // Items are compared as whole lists, so the same items in a different order are unequal.
        return (this.flag == other.flag &&
                ObjectHelper.equal(this.items, other.items) &&
                ObjectHelper.equal(this.first, other.first) &&
                ObjectHelper.equal(this.second, other.second));
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashOf(new Object[] { Boolean.valueOf(this.flag), this.items, this.first, this.second });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header returned here must be passed to finishObjectHeader so that the object's
        // length is written.
        int version = SafeParcelWriter.beginObjectHeader(out);
        // A false last argument means a null field is skipped rather than written as an empty
        // entry.
        SafeParcelWriter.writeTypedList(out, 1, getItems(), false);
        SafeParcelWriter.writeBoolean(out, 2, this.flag);
        SafeParcelWriter.writeString(out, 3, this.first, false);
        SafeParcelWriter.writeString(out, 4, this.second, false);
        SafeParcelWriter.finishObjectHeader(out, version);
    }

    public List<PayloadItem> getItems() {
        return this.items;
    }
}
