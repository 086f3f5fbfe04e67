/*
 * Holds a map and two lists fixed at construction, plus a mutable count. The main constructor
 * passes each collection through Intrinsics.checkNotNull, so a null argument fails before any
 * field is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class HandlerInstantiator {
    private final Map valuesByKey;
    private final List primaryList;
    private final List secondaryList;
    /**
     * The only mutable field; setCount replaces it without any range check.
     */
    private int count;

    public HandlerInstantiator(Map map, List list, List list2, int i) {
        Intrinsics.checkNotNull(map, "");
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(list2, "");
        this.valuesByKey = map;
        this.primaryList = list;
        this.secondaryList = list2;
        this.count = i;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final List getPrimaryList() {
        return this.primaryList;
    }

    public final List getSecondaryList() {
        return this.secondaryList;
    }

    public final Map getValuesByKey() {
        return this.valuesByKey;
    }

    public final int getCount() {
        return this.count;
    }

    // Default-arguments constructor: bit 8 of the mask means the count was omitted.
    public /* synthetic */ HandlerInstantiator(Map map, List list, List list2, int i, int i2, UtilityHolder marker) {
        // Example: with a mask of 8, count becomes 0 whatever i holds; with a mask of 0, i is
        // kept.
        this(map, list, list2, (i2 & 8) != 0 ? 0 : i);
    }
}
