/*
 * Transforms a list of entries in three passes. The first delegate sees every entry, then the
 * second delegate sees every entry, and only after that is a new list built from each entry's
 * value in the original order. The input list itself is not replaced.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DelegateCreator implements Transform {
    private final Transform firstDelegate;
    private final Transform secondDelegate;

    public DelegateCreator(Transform firstDelegate, Transform secondDelegate) {
        Intrinsics.checkNotNullParameter(firstDelegate, "");
        Intrinsics.checkNotNullParameter(secondDelegate, "");
        this.firstDelegate = firstDelegate;
        this.secondDelegate = secondDelegate;
    }

    @Override
    public Object invoke(Object obj) {
        return apply((List) obj);
    }

    public List apply(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.firstDelegate.invoke((Entry) it.next());
        }
        // The second pass starts only after the first delegate has processed the whole list.
        for (Entry entry : (List<Entry>) list) {
            this.secondDelegate.invoke(entry);
        }
        // Capacity comes from the list's size, with 10 as the fallback that sizeOrDefault is
        // given.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault((Iterable) list, 10));
        for (Entry entry2 : (List<Entry>) list) {
            arrayList.add(entry2.getValue());
        }
        return arrayList;
    }

    // Set bits in i make the matching delegate fall back to its default.
    public DelegateCreator(Transform firstDelegate, Transform secondDelegate, int i, UtilityHolder constructorMarker) {
        // Bit 1 swaps in Transforms.defaultTransform() for the first delegate and bit 2 swaps in a
        // new FallbackTransform for the second; for example, i = 3 replaces both and i = 2 keeps
        // the given first delegate.
        this((i & 1) != 0 ? Transforms.defaultTransform() : firstDelegate, (i & 2) != 0 ? new FallbackTransform() : secondDelegate);
    }
}
