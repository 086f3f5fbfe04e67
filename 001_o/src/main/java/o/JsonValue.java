/*
 * Resolves a list of keys into a map of values by letting registered contributors fill in a slot
 * per key. resolve maps each key to a fresh ValueSlot in list order, passes that map to every
 * contributor while holding the set's lock, then copies each slot's value into a second ordered
 * map that it returns. Contributors sit in a synchronized set backed by a WeakHashMap, so one is
 * dropped once nothing else references it.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class JsonValue implements ValueResolver {
    private final Set contributors;

    private final void dispatch(Map map) {
        // Iterating a synchronized set needs its lock held by hand; without it, a concurrent add
        // or remove could throw ConcurrentModificationException.
        synchronized (contributors) {
            Iterator iterator = contributors.iterator();
            while (iterator.hasNext()) {
                ((ValueContributor) iterator.next()).contribute(map);
            }
        }
    }

    public final void addContributor(ValueContributor contributor) {
        contributors.add(contributor);
    }

    public final void removeContributor(ValueContributor contributor) {
        contributors.remove(contributor);
    }

    @Override
    public Map resolve(List list) {
        // Every key gets an empty slot that the registered contributors fill in.
        Map linkedHashMap = new LinkedHashMap(IntRanges.atLeast(MapSizing.capacityFor(CollectionSizes.sizeOrDefault((Iterable) list, 10)), 16));
        // A duplicate key keeps its first position but gets the slot from its last occurrence.
        for (Object next : list) {
            linkedHashMap.put(next, new ValueSlot());
        }
        dispatch(linkedHashMap);
        // The result holds slot values rather than slots, in the same key order as the input list.
        Map linkedHashMap2 = new LinkedHashMap(MapSizing.capacityFor(linkedHashMap.size()));
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap2.put(entry.getKey(), ((ValueSlot) entry.getValue()).getValue());
        }
        return linkedHashMap2;
    }

    public JsonValue() {
        Set synchronizedSet = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        this.contributors = synchronizedSet;
    }
}
