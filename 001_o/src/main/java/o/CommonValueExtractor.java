/*
 * Splits a list of key-value maps into the values every map shares and what is left per map. build
 * gathers all keys, keeps each non-identifier key whose value is the same non-null value in every
 * map, strips those keys from each map, and collects each map's "id" string. For example, {id:a,
 * unit:kg, w:1} and {id:b, unit:kg, w:2} give shared {unit:kg}, remainders [{id:a, w:1}, {id:b,
 * w:2}] and ids [a, b]. IDENTIFIER_KEYS is static state shared by every call, and collect adds to
 * it, changing later builds.
 */
package o;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class CommonValueExtractor implements BatchExtractor {
    /**
     * Keys never treated as shared, even when all maps agree on their value.
     */
    private static final Set IDENTIFIER_KEYS;
    public static final CommonValueExtractor INSTANCE = new CommonValueExtractor();

    private CommonValueExtractor() {
    }

    static {
        Set of;
        of = SetsKt.setOf(new String[]{"id", "pid", "rp"});
        IDENTIFIER_KEYS = of;
    }

    /**
     * Keys appear once each, in the order first met across the maps; an empty list gives no keys
     * and so an empty result.
     */
    private final List collectKeys(List list) {
        List distinct;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, ((Map) it.next()).keySet());
        }
        distinct = CollectionsKt.distinct(arrayList);
        return distinct;
    }

    private final Map associateByKey(List list) {
        Iterable<String> collectKeys = collectKeys(list);
        Collection arrayList = new ArrayList();
        for (String str : collectKeys) {
            Pair resolvePair = INSTANCE.resolvePair(list, str);
            if (resolvePair != null) {
                arrayList.add(resolvePair);
            }
        }
        return MapHelpers.toMap(arrayList);
    }

    @Override
    public void collect(Iterable iterable) {
        Intrinsics.checkNotNull(iterable, "");
        // Adds to the static set, so the extra keys stay excluded for every later build.
        CollectionsKt.addAll(IDENTIFIER_KEYS, iterable);
    }

    @Override
    public ExtractedBatch build(List list) {
        Intrinsics.checkNotNull(list, "");
        CommonValueExtractor extractor = INSTANCE;
        Map<String, Object> associateByKey = extractor.associateByKey(list);
        List removeKeysFromAll = extractor.removeKeysFromAll(list, associateByKey);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // The String cast throws ClassCastException if an id value is not a String; maps
            // without an id are skipped.
            String str = (String) ((Map) it.next()).get("id");
            if (str != null) {
                arrayList.add(str);
            }
        }
        return new ExtractedBatch(associateByKey, removeKeysFromAll, arrayList, 0, 8, null);
    }

    // A key is shared when it is not an identifier key and every map holds the same value for it.
    private final Pair resolvePair(List list, String str) {
        boolean isSingleMatch;
        List valuesForKey = valuesForKey(str, list);
        if (!IDENTIFIER_KEYS.contains(str)) {
            isSingleMatch = isSingleMatch(valuesForKey, list);
            if (isSingleMatch) {
                Object single = CollectionsKt.first(valuesForKey);
                // A key missing from every map yields one distinct null value, which is not
                // shared.
                if (single == null) {
                    return null;
                }
                Intrinsics.checkNotNull(single);
                return TuplesKt.to(str, single);
            }
        }
        return null;
    }

    private final boolean isSingleMatch(List list, List list2) {
        List distinct;
        distinct = CollectionsKt.distinct(list);
        // valuesForKey returns one value per map, so the size check holds; a map lacking the key
        // contributes null, making two distinct values and blocking the match.
        return distinct.size() == 1 && list.size() == list2.size();
    }

    private final List removeKeysFromAll(List list, Map map) {
        int collectionSizeOrDefault;
        collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(INSTANCE.withoutKeys((Map) it.next(), map));
        }
        return arrayList;
    }

    private final Map withoutKeys(Map map, Map map2) {
        // LinkedHashMap keeps each map's remaining entries in their original iteration order.
        AbstractMap abstractMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!map2.containsKey((String) entry.getKey())) {
                abstractMap.put(entry.getKey(), entry.getValue());
            }
        }
        return abstractMap;
    }

    private final List valuesForKey(String str, List list) {
        int collectionSizeOrDefault;
        collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Map) it.next()).get(str));
        }
        return arrayList;
    }
}
