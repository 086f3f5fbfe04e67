/*
 * Insertion-ordered cache under one lock that keeps only non-null keys and values and reports each
 * add, replace, remove and clear to base-class hooks after the lock is released.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CacheMap<K, V> extends BaseCache<K, V> {
    private final Map<K, V> map;

    public CacheMap(String name) {
        this(name, 1);
    }

    public CacheMap(String name, int size) {
        super(name, size);
        // The synchronized wrapper locks on itself, so each synchronized(map) block here shares
        // its lock, and values() must hold it while iterating keys.
        this.map = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    @Override
    public V put(K k, V v) {
        // With a null key or value nothing is stored or reported, and null is returned.
        if (v == null || k == null) {
            return null;
        }
        V v2;
        synchronized (this.map) {
            v2 = this.map.put(k, v);
        }
        // A new key returns the value just stored; an existing key returns the previous value
        // after onEntryReplaced(old, new).
        if (v2 == null) {
            onEntryAdded(v);
            return v;
        }
        onEntryReplaced(v2, v);
        return v2;
    }

    @Override
    public V get(K k) {
        V v;
        synchronized (this.map) {
            v = this.map.get(k);
        }
        return v;
    }

    @Override
    public void clear() {
        synchronized (this.map) {
            this.map.clear();
        }
        onCleared();
    }

    @Override
    public V remove(K k) {
        V v;
        synchronized (this.map) {
            v = this.map.remove(k);
        }
        if (v != null) {
            onEntryRemoved(v);
        }
        return v;
    }

    @Override
    public List<V> values() {
        List<V> list = new ArrayList<>();
        synchronized (this.map) {
            for (K key : this.map.keySet()) {
                V v = get(key);
                if (v != null) {
                    list.add(v);
                }
            }
        }
        return list;
    }

    @Override
    public long size() {
        long size;
        synchronized (this.map) {
            size = (long) this.map.size();
        }
        return size;
    }
}
