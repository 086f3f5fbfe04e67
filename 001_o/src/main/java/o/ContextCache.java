/*
 * Merges loaded context entries into ContextIndex's key-value map and writes them back as a
 * rebuilt list. process loads the entries and puts each key and value into the map. It then stores
 * one new entry per map key carrying the given suffix, and finally clears the index.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContextCache {

    private static ContextCache instance;

    private ContextCache() {
    }

    public static ContextCache getInstance() {
        if (instance == null) {
            instance = new ContextCache();
        }
        return instance;
    }

    public void process(String str) {
        List<ContextEntry> indexList = ContextIndex.load();
        // An empty load leaves the map, the store and the index untouched.
        if (!indexList.isEmpty()) {
            processList(indexList, str);
            ContextIndex.clear();
        }
    }

    private void processList(List<ContextEntry> list, String str) {
        HashMap<String, String> map = ContextIndex.getMap();
        fill(list, map);
        ContextIndex.store(buildList(str, map));
    }

    void fill(List<ContextEntry> indexList, HashMap<String, String> indexMap) {
        for (ContextEntry item : indexList) {
            // A key that appears again overwrites the earlier value, so the last entry for a key
            // wins.
            indexMap.put(item.getKey(), item.getValue());
        }
    }

    List<ContextEntry> buildList(String str, HashMap<String, String> indexMap) {
        List<ContextEntry> list = new ArrayList<>();
        // The order follows HashMap iteration and is unspecified. Each rebuilt entry gets flags 0,
        // is disabled and takes str as its suffix.
        for (Map.Entry<String, String> entry : indexMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            list.add(new ContextEntry.Builder(key, value)
                    .setFlags(0)
                    .setEnabled(false)
                    .setSuffix(str)
                    .build());
        }
        return list;
    }
}
