/*
 * Holds up to a handful of string-keyed entries, each pairing a CachedResource from the
 * ResourceFactory with a timestamp, in a LimitedLinkedHashmap created with limit 5. contains,
 * removeIfPresent and update each look up the entry's resource and act on it only when one is
 * there. evict and releaseAll pass entries through release before dropping them: for an owner
 * accepted by the OwnerFilter, the ReleaseListener's computeKey is called with that owner and the
 * entry's timestamp. Null keys or items fail the Intrinsics checks.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.util.collections.LimitedLinkedHashmap;

import java.util.Iterator;
import java.util.Map;

public final class ShapeCache implements ResourceCache {

    /**
     * Adds item to the stored resource when the key has one and then returns true; a missing key
     * or resource adds nothing and returns false.
     */
    @Override
    public boolean contains(String key, CacheItem item) {
        Marker marker;

        Intrinsics.checkNotNull((Object) key, "");
        Intrinsics.checkNotNull(item, "");
        Object obj = cache.get(key);
        CacheEntry pushresponse = (CacheEntry) obj;
        CachedResource eventpublisher;
        if (pushresponse != null) {
            eventpublisher = pushresponse.getResource();
        } else {
            eventpublisher = null;
        }
        obj = eventpublisher;
        if (obj != null) {
            ((CachedResource) obj).add(item);
            // Marker.INSTANCE only signals that the add happened.
            marker = Marker.INSTANCE;
        } else {
            marker = null;
        }
        if (marker != null)
            return true;
        else
            return false;
    }

    @Override
    public void removeIfPresent(String name, CacheItem item) {
        Intrinsics.checkNotNull((Object) name, "");
        Intrinsics.checkNotNull(item, "");
        final CacheEntry pushresponse = (CacheEntry) cache.get(name);
        CachedResource eventpublisher1 = null;
        final CachedResource eventpublisher2;
        if (pushresponse != null) {
            eventpublisher2 = pushresponse.getResource();
        } else {
            eventpublisher2 = null;
        }
        final CachedResource eventpublisher = eventpublisher2;
        if (eventpublisher != null) {
            // Removal with type 9 happens only when the resource reports isLocked(9); otherwise
            // the item stays.
            if (eventpublisher.isLocked(9)) {
                eventpublisher1 = eventpublisher;
            } else {
                eventpublisher1 = null;
            }
            CachedResource eventpublisher3 = eventpublisher1;
            if (eventpublisher3 != null) {
                final int i = 9;
                eventpublisher3.remove(i, item);
            }
        }
    }

    @Override
    public void putIfAbsent(final String name, final long timestamp) {
        Intrinsics.checkNotNull((Object) name, "");
        final Object target = cache.get(name);
        // An existing entry, and its timestamp, is left as it is.
        if (target == null) {
            put(name, timestamp);
        }
    }

    @Override
    public void update(String name, CacheItem item, int type) {
        Intrinsics.checkNotNull((Object) name, "");
        Intrinsics.checkNotNull(item, "");
        final CacheEntry pushresponse = (CacheEntry) cache.get(name);
        final CachedResource eventpublisher2;
        if (pushresponse != null) {
            eventpublisher2 = pushresponse.getResource();
        } else {
            eventpublisher2 = null;
        }
        final CachedResource eventpublisher = eventpublisher2;
        if (eventpublisher != null) {
            final int t = type;
            // No lock check here, unlike removeIfPresent; the caller's type is passed straight to
            // remove.
            eventpublisher.remove(t, item);
        }
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public void evict(String key) {
        Intrinsics.checkNotNull((Object) key, "");
        final CacheEntry pushresponse = (CacheEntry) cache.get(key);
        // release runs before removal so computeKey still sees the stored timestamp; for a missing
        // key only the remove call runs.
        if (pushresponse != null) {
            release(pushresponse);
        }
        cache.remove(key);
    }

    private final Long release(CacheEntry pushresponse) {
        ResourceOwner owner = pushresponse.getResource().getOwner();
        Long computeKey = null;
        if (owner != null) {
            // An owner the filter rejects gets no computeKey call, and release returns null.
            if (!filter.accept(owner)) {
                owner = null;
            }
            if (owner != null) {
                computeKey = listener.computeKey(owner, pushresponse.getTimestamp());
            }
        }
        return computeKey;
    }

    @Override
    public void put(String key, long timestamp) {
        Intrinsics.checkNotNull((Object) key, "");
        // Each put creates a fresh resource; release is not called for any entry already stored
        // under this key.
        final CachedResource eventpublisher2 = (CachedResource) keyFactory.create();
        final LimitedLinkedHashmap object2 = cache;
        final CacheEntry object = new CacheEntry(eventpublisher2, timestamp);
        object2.put(key, object);
    }

    @Override
    public void releaseAll() {
        final LimitedLinkedHashmap map1 = cache;
        Iterator iterator = map1.entrySet().iterator();
        while (iterator.hasNext()) {
            // Every entry is released before the map is cleared in one call.
            release((CacheEntry) ((Map.Entry) iterator.next()).getValue());
        }
        map1.clear();
    }

    /**
     * All three collaborators must be non-null.
     */
    public ShapeCache(ResourceFactory keyFactory, ReleaseListener listener, OwnerFilter filter) {
        super();
        Intrinsics.checkNotNull(keyFactory, "");
        Intrinsics.checkNotNull(listener, "");
        Intrinsics.checkNotNull(filter, "");
        this.keyFactory = keyFactory;
        this.listener = listener;
        this.filter = filter;
        this.cache = new LimitedLinkedHashmap(5);
    }

    private final ResourceFactory keyFactory;
    private final ReleaseListener listener;
    private final OwnerFilter filter;
    private final LimitedLinkedHashmap cache;
}
