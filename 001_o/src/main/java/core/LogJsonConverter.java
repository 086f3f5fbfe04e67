/*
 * Builds "cd"-tagged JSON that lists log entry ids by incident type. toCdJsonMap splits entries by
 * their group with groupByGroup, then passes each group to toTaggedJson, which regroups by type,
 * maps each type to a short code, keeps the non-null ids and drops empty lists. mergeByKeys then
 * fills in empty "cd" objects for expected keys that had no entries. Every map is a LinkedHashMap,
 * so output order follows first appearance in the input.
 */
package core;

import o.Checks;

import kotlin.collections.MapsKt;

import com.instabug.commons.models.Incident;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LogJsonConverter {
    /**
     * Entries with a null id are skipped, so a type whose ids are all null maps to an empty list,
     * which toJsonObject later omits.
     */
    private static final Map<String, List<String>> mapToIds(Map<String, ? extends List<LogEntry>> mapOf) {
        Map<String, List<String>> destination = new LinkedHashMap<>(MapsKt.mapCapacity(mapOf.size()));
        for (Map.Entry<String, ? extends List<LogEntry>> entry : mapOf.entrySet()) {
            List<String> ids = new ArrayList<>();
            for (LogEntry log : entry.getValue()) {
                String id = log.getId();
                if (id != null) {
                    ids.add(id);
                }
            }
            destination.put(entry.getKey(), ids);
        }
        return destination;
    }

    /**
     * Entries a and b in group g1 and c in g2 give the keys g1 then g2, each holding the tagged
     * JSON of only its own entries.
     */
    public static final Map<String, TaggedJson> toCdJsonMap(List<LogEntry> list) throws JSONException {
        Checks.checkNotNullParameter(list, "");
        Map<String, List<LogEntry>> groups = LogJsonConverter.groupByGroup(list);
        Map<String, TaggedJson> destination = new LinkedHashMap<>(MapsKt.mapCapacity(groups.size()));
        for (Map.Entry<String, List<LogEntry>> entry : groups.entrySet()) {
            destination.put(entry.getKey(), LogJsonConverter.toTaggedJson(entry.getValue()));
        }
        return destination;
    }

    private static final TaggedJson idsToTaggedJson(Map<String, ? extends List<String>> map) throws JSONException {
        JSONObject jsonObject = LogJsonConverter.toJsonObject(map);
        return new TaggedJson("cd", jsonObject);
    }

    public static final Map<String, List<LogEntry>> groupByGroup(List<LogEntry> list) {
        Checks.checkNotNullParameter(list, "");
        Map<String, List<LogEntry>> linkedHashMap = new LinkedHashMap<>();
        for (LogEntry entry : list) {
            String key = entry.getGroup();
            // A null group is a valid LinkedHashMap key, so entries without a group share one
            // bucket.
            List<LogEntry> group = linkedHashMap.get(key);
            if (group == null) {
                group = new ArrayList<>();
                linkedHashMap.put(key, group);
            }
            group.add(entry);
        }
        return linkedHashMap;
    }

    // Adds an empty "cd" entry for every key of the list that the map does not contain yet.
    public static final Map<String, TaggedJson> mergeByKeys(Map<String, TaggedJson> map, List<String> list) {
        // Missing keys are inserted first and the given map is added after them, so its entries
        // keep their values and follow the filled-in ones. A list key that is already present is
        // left untouched.
        Checks.checkNotNullParameter(map, "");
        Checks.checkNotNullParameter(list, "");
        Iterable<String> missingKeys = CollectionOps.minus(list, map.keySet());
        Map<String, TaggedJson> linkedHashMap = new LinkedHashMap<>(RangeOps.coerceAtLeast(MapsKt.mapCapacity(CollectionOps.sizeOrDefault(missingKeys, 10)), 16));
        for (String key : missingKeys) {
            linkedHashMap.put(key, new TaggedJson("cd", new JSONObject()));
        }
        return MapsKt.plus(linkedHashMap, map);
    }

    private static final Map<String, List<LogEntry>> groupByTypeCode(List<LogEntry> list) {
        Map<Incident.Type, List<LogEntry>> groupBy = new LinkedHashMap<>();
        for (LogEntry entry : list) {
            Incident.Type key = entry.getType();
            List<LogEntry> group = groupBy.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groupBy.put(key, group);
            }
            group.add(entry);
        }
        Map<String, List<LogEntry>> byCode = new LinkedHashMap<>(MapsKt.mapCapacity(groupBy.size()));
        for (Map.Entry<Incident.Type, List<LogEntry>> entry : groupBy.entrySet()) {
            // Runs typeCode on every distinct type, so one entry whose type is outside the listed
            // cases makes the whole conversion throw.
            byCode.put(LogJsonConverter.typeCode(entry.getKey()), entry.getValue());
        }
        return byCode;
    }

    public static final TaggedJson toTaggedJson(List<LogEntry> logs) throws JSONException {
        Checks.checkNotNullParameter(logs, "");
        // FatalCrash entries with ids x and y plus an ANR entry with id z yield cd
        // {"f":["x","y"],"anr":["z"]}.
        return LogJsonConverter.idsToTaggedJson(LogJsonConverter.mapToIds(LogJsonConverter.groupByTypeCode(logs)));
    }

    private static final String typeCode(Incident.Type type) {
        switch (type) {
            case ANR:
                return "anr";
            case BG_ANR:
                return "bg_anr";
            case FatalHang:
                return "fh";
            case FatalCrash:
                return "f";
            case NonFatalCrash:
                return "nf";
            case NDKCrash:
                return "ndkc";
            case Termination:
                return "ats";
            default:
                // Any type not listed lands here and throws, while a null type throws
                // NullPointerException at the switch instead.
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final JSONObject toJsonObject(Map<String, ? extends List<String>> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ? extends List<String>> entry : map.entrySet()) {
            List<String> list = entry.getValue();
            // Empty id lists are dropped, so a group whose entries all lack ids becomes an empty
            // JSON object rather than keys with empty arrays.
            if (list.isEmpty()) {
                list = null;
            }
            List<String> ids = list;
            if (ids != null) {
                json.put(entry.getKey(), new JSONArray(ids));
            }
        }
        return json;
    }
}
