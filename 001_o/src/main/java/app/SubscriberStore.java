/*
 * Holds one shared list of Subscriber objects. getList returns the stored list itself. update
 * replaces that list with subscribers built from a set of ids, or with the default list when that
 * set is empty or all zero.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import o.CrashesCacheDirg;
import o.b;

public final class SubscriberStore implements SubscriberProvider {
    public static final SubscriberStore INSTANCE = new SubscriberStore();
    /**
     * Shared through INSTANCE; update swaps in a new reference instead of changing this list, so
     * update does not alter a list returned earlier by getList.
     */
    private static List cachedList = CrashesCacheDirg.JNIDtsCfgAndr_getPduApiInstallPath();

    private SubscriberStore() {
    }

    @Override
    public List getList() {
        return cachedList;
    }

    @Override
    public void update(int... iArr) {
        // A null array throws here, before any work is done.
        Intrinsics.checkNotNullParameter(iArr, "");
        List arrayList = null;
        Set<Integer> idSet = b.MediaSessionCompatQueueItem(iArr);
        // an empty id set or one holding only zeros selects nothing
        if (allZero(idSet)) {
            idSet = null;
        }
        if (idSet != null) {
            List arrayList2 = new ArrayList();
            Iterator it = idSet.iterator();
            while (it.hasNext()) {
                // Ids that mapId rejects are dropped, as are ids for which Subscriber.fromId gives
                // null; if idSet holds only 7, the empty result is stored as it is, not the
                // default list.
                Integer mappedId = INSTANCE.mapId(((Number) it.next()).intValue());
                if (mappedId != null) {
                    arrayList2.add(mappedId);
                }
            }
            Subscriber.Companion companion = Subscriber.Companion;
            List arrayList3 = new ArrayList();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Subscriber subscriber = companion.fromId(((Number) it2.next()).intValue());
                if (subscriber != null) {
                    arrayList3.add(subscriber);
                }
            }
            arrayList = arrayList3;
        }
        if (arrayList == null) {
            arrayList = CrashesCacheDirg.JNIDtsCfgAndr_getPduApiInstallPath();
        }
        cachedList = arrayList;
    }

    // maps the ids 1, 2 and 3 to the subscriber ids 3, 4 and 5
    private final Integer mapId(int i) {
        if (i == 1) {
            return Integer.valueOf(3);
        }
        if (i == 2) {
            return Integer.valueOf(4);
        }
        if (i != 3) {
            return null;
        }
        return Integer.valueOf(5);
    }

    /**
     * Also returns true for an empty collection, because the loop then finds no nonzero value.
     */
    private final boolean allZero(Collection<? extends Number> collection) {
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            for (Number number : collection) {
                if (number.intValue() != 0) {
                    return false;
                }
            }
        }
        return true;
    }
}
