/*
 * Turns a list of state items into an insertion-ordered key-to-value map, first reshaping the item
 * keyed "ff" according to an integer mode. Mode 0 drops every "ff" item. Mode 1 replaces the first
 * "ff" array with one JSON object from FeatureFlagsConverter. Mode 2 folds the first "ff" array's
 * entries, as strings from ExperimentConverter, into an "experiments" array. Any other mode leaves
 * the items as they are. A null list yields an empty map in every mode, and any throwable, checked
 * or not, leaves through sneakyThrow unchanged.
 */
package o;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.instabug.library.model.State;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeatureFlagStateMapper {

    /**
     * The mode picks one of four branches that end in the same step: items are copied into a
     * LinkedHashMap in list order, so a duplicate key keeps the position of its first item but
     * takes the value of its last.
     */
    public final Map<String, Object> getModifiedStateItemsList(List<? extends State.StateItem<?>> stateItems,
            @FlagMode int featureFlagConfigMode) {
        try {
            List mutableItems;
            if (stateItems != null) {
                // Modes 1 and 2 remove and append on this mutable list, so the map is built from
                // its edited contents.
                mutableItems = CollectionUtils.toMutableList((Collection) stateItems);
            } else {
                mutableItems = null;
            }
            if (featureFlagConfigMode == 0) {
                // Feature flags are left out entirely
                Map map;
                if (mutableItems != null) {
                    ArrayList withoutFlags = new ArrayList<>();
                    for (Object next : mutableItems) {
                        // Every item keyed "ff" is dropped here, not only the first one as in
                        // modes 1 and 2.
                        if (!Intrinsics.areEqual((Object) ((State.StateItem) next).getKey(), (Object) "ff")) {
                            withoutFlags.add(next);
                        }
                    }
                    ArrayList keyedItems = new ArrayList<>();
                    for (Object next : withoutFlags) {
                        // Null keys are filtered out before the map is built, so the checkNotNull
                        // on the key below cannot fail in this branch.
                        if (((State.StateItem) next).getKey() != null) {
                            keyedItems.add(next);
                        }
                    }
                    // Sizes the map from the item count, with a floor of 16: 12 keyed items give
                    // 12 / 0.75 + 1 = 17, while 4 items give 6, which is raised to 16.
                    int capacity = RangeUtils.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault((Iterable) keyedItems,
                            10)), 16);
                    map = new LinkedHashMap<>(capacity);
                    for (Object next : keyedItems) {
                        State.StateItem item = (State.StateItem) next;
                        String key = item.getKey();
                        Intrinsics.checkNotNull((Object) key);
                        Pair pair = TuplesKt.to(key, item.getValue());
                        map.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    map = MapsKt.emptyMap();
                }
                return map;
            } else if (featureFlagConfigMode == 1) {
                // The "ff" array is replaced by a single JSON object
                if (mutableItems != null) {
                    State.StateItem flagsItem = null;
                    for (Object next : mutableItems) {
                        // Only the first "ff" item is taken; a later "ff" item stays in the list,
                        // but the replacement appended below comes last, so its value wins in the
                        // map.
                        if (Intrinsics.areEqual((Object) ((State.StateItem) next).getKey(), (Object) "ff")) {
                            flagsItem = (State.StateItem) next;
                            break;
                        }
                    }
                    if (flagsItem != null) {
                        mutableItems.remove(flagsItem);
                        Object flags = flagsItem.getValue();
                        // A null "ff" value makes checkNotNull throw a NullPointerException, and a
                        // value that is not a JSONArray fails the cast; both leave through the
                        // catch below.
                        Intrinsics.checkNotNull(flags, "");
                        JSONObject flagsObject = FeatureFlagsConverter.toJsonObject((JSONArray) flags);
                        // The replacement is appended, so "ff" moves to the end of the map's
                        // iteration order.
                        mutableItems.add(new State.StateItem("ff", flagsObject));
                    }
                }
                Map map;
                if (mutableItems != null) {
                    int capacity = RangeUtils.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault((Iterable) mutableItems,
                            10)), 16);
                    map = new LinkedHashMap<>(capacity);
                    for (Object next : mutableItems) {
                        State.StateItem item = (State.StateItem) next;
                        String key = item.getKey();
                        Intrinsics.checkNotNull((Object) key);
                        Pair pair = TuplesKt.to(key, item.getValue());
                        map.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    map = MapsKt.emptyMap();
                }
                return map;
            } else if (featureFlagConfigMode == 2) {
                // The "ff" entries are moved into the "experiments" array
                State.StateItem flagsItem = null;
                if (mutableItems != null) {
                    for (Object next : mutableItems) {
                        if (Intrinsics.areEqual((Object) ((State.StateItem) next).getKey(), (Object) "ff")) {
                            flagsItem = (State.StateItem) next;
                            break;
                        }
                    }
                }
                if (flagsItem != null) {
                    // flagsItem can only be non-null when mutableItems was non-null, so this
                    // removal never runs on a null list.
                    mutableItems.remove(flagsItem);
                    State.StateItem experimentsItem = null;
                    for (Object next : mutableItems) {
                        if (Intrinsics.areEqual((Object) ((State.StateItem) next).getKey(), (Object) "experiments")) {
                            experimentsItem = (State.StateItem) next;
                            break;
                        }
                    }
                    // An existing "experiments" value is treated as a JSONArray and gets the
                    // converted flags appended in place after its current entries; two flags added
                    // to three experiments leave five entries in that order.
                    if (experimentsItem != null) {
                        Object flags = flagsItem.getValue();
                        Intrinsics.checkNotNull(flags, "");
                        JSONArray flagsArray = (JSONArray) flags;
                        int length = flagsArray.length();
                        for (int index = 0; index < length; index++) {
                            // getJSONObject throws the checked JSONException when an entry is not
                            // an object, which the method rethrows through sneakyThrow.
                            JSONObject flag = flagsArray.getJSONObject(index);
                            Intrinsics.checkNotNullExpressionValue(flag, "");
                            String experiment = ExperimentConverter.toExperiment(flag);
                            Object experiments = experimentsItem.getValue();
                            Intrinsics.checkNotNull(experiments, "");
                            ((JSONArray) experiments).put(experiment);
                        }
                    } else {
                        Object flags = flagsItem.getValue();
                        Intrinsics.checkNotNull(flags, "");
                        JSONArray flagsArray = (JSONArray) flags;
                        JSONArray experiments = new JSONArray();
                        int length = flagsArray.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject flag = flagsArray.getJSONObject(index);
                            Intrinsics.checkNotNullExpressionValue(flag, "");
                            experiments.put(ExperimentConverter.toExperiment(flag));
                        }
                        // With no "experiments" item, a new one holding only the converted flags
                        // is appended at the end of the list.
                        mutableItems.add(new State.StateItem("experiments", experiments));
                    }
                }
                Map map;
                if (mutableItems != null) {
                    ArrayList keyedItems = new ArrayList<>();
                    for (Object next : mutableItems) {
                        if (((State.StateItem) next).getKey() != null) {
                            keyedItems.add(next);
                        }
                    }
                    int capacity = RangeUtils.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault((Iterable) keyedItems,
                            10)), 16);
                    map = new LinkedHashMap<>(capacity);
                    for (Object next : keyedItems) {
                        State.StateItem item = (State.StateItem) next;
                        String key = item.getKey();
                        Intrinsics.checkNotNull((Object) key);
                        Pair pair = TuplesKt.to(key, item.getValue());
                        map.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    map = MapsKt.emptyMap();
                }
                return map;
            } else {
                // Modes other than 0, 1 and 2 change nothing except dropping items with null keys.
                Map map;
                if (mutableItems != null) {
                    ArrayList keyedItems = new ArrayList<>();
                    for (Object next : mutableItems) {
                        if (((State.StateItem) next).getKey() != null) {
                            keyedItems.add(next);
                        }
                    }
                    int capacity = RangeUtils.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault((Iterable) keyedItems,
                            10)), 16);
                    map = new LinkedHashMap<>(capacity);
                    for (Object next : keyedItems) {
                        State.StateItem item = (State.StateItem) next;
                        String key = item.getKey();
                        Intrinsics.checkNotNull((Object) key);
                        Pair pair = TuplesKt.to(key, item.getValue());
                        map.put(pair.getFirst(), pair.getSecond());
                    }
                } else {
                    map = MapsKt.emptyMap();
                }
                return map;
            }
        } catch (Throwable throwable) {
            // The catch does not change what is thrown; it lets checked exceptions from the JSON
            // calls escape without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; callers write throw before the call only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
