/*
 * Two-way map between strings and ints that serves as a FieldModel converter and is sent as a
 * safe-parcelable. add writes both directions and returns this for chaining. convert goes from
 * string to int and convertBack from int to string. Only the string-to-int map is written to the
 * parcel, as a list of StringIntEntry, and the parceling constructor rebuilds both maps by
 * replaying add.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class EatonSARProgressStatus extends AbstractSafeParcelable implements FieldModel.Converter<String, Integer> {
    public static final Parcelable.Creator<EatonSARProgressStatus> CREATOR = new EatonSARProgressStatusCreator();
    final int versionCode;
    private final HashMap stringToInt;
    private final SparseArray intToString;
    public EatonSARProgressStatus() {
        this.versionCode = 1;
        this.stringToInt = new HashMap();
        this.intToString = new SparseArray();
    }
    /**
     * Adding a string again overwrites its forward entry but leaves the old int in intToString:
     * add("a", 1) then add("a", 2) makes convert("a") give 2 while convertBack(1) still gives "a".
     */
    public EatonSARProgressStatus add(String str, int i) {
        this.stringToInt.put(str, Integer.valueOf(i));
        this.intToString.put(i, str);
        return this;
    }
    @Override
    public final int getInputType() {
        return 0;
    }
    @Override
    public final int getOutputType() {
        return 7;
    }
    // Unmapped strings fall back to the "gms_unknown" entry.
    @Override
    public final Object convert(Object obj) {
        String str = (String) obj;
        Integer num = (Integer) this.stringToInt.get(str);
        // Returns null when neither str nor "gms_unknown" is mapped.
        return num != null ? num : (Integer) this.stringToInt.get("gms_unknown");
    }
    @Override
    public final Object convertBack(Object obj) {
        int intValue = ((Integer) obj).intValue();
        String str = (String) this.intToString.get(intValue);
        // An unmapped int yields "gms_unknown" only if that key was added, and null otherwise.
        return (str == null && this.stringToInt.containsKey("gms_unknown")) ? "gms_unknown" : str;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.versionCode;
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, i2);
        ArrayList arrayList = new ArrayList();
        // HashMap order is unspecified, so entries are written in no fixed order.
        for (String str : (Set<String>) this.stringToInt.keySet()) {
            arrayList.add(new StringIntEntry(str, ((Integer) this.stringToInt.get(str)).intValue()));
        }
        SafeParcelWriter.writeTypedList(parcel, 2, arrayList, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
    EatonSARProgressStatus(int i, ArrayList arrayList) {
        this.versionCode = i;
        this.stringToInt = new HashMap();
        this.intToString = new SparseArray();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            StringIntEntry entry = (StringIntEntry) arrayList.get(i2);
            add(entry.name, entry.id);
        }
    }
}
