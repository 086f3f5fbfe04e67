/*
 * Keeps token entries in a cache, gated by a feature flag. add builds a JsonTokenId from its five
 * arguments and passes it to the codec with the keys already cached. If the codec returns an
 * entry, add removes the first cached entry whose JNIDtsCfgAndr_getApkName equals the fifth
 * argument and then stores the new one, so at most one earlier entry is replaced. getAll returns
 * the cached values mapped through JsonTokenId.JNIDtsCfgAndr_getApkName. Both public methods lock
 * the instance; with the feature off, add only logs and getAll returns null.
 */
package app;

import o.ObjectCodec;

import o.SdkLogger;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TokenStoreImpl implements TokenStore {
    private final TokenCache cache;
    private final ObjectCodec codec;
    private final FeatureAvailability featureFlags;

    public TokenStoreImpl(TokenCache tokenCache, ObjectCodec objectCodec, FeatureAvailability featureAvailability) {
        Intrinsics.checkNotNullParameter(tokenCache, "");
        Intrinsics.checkNotNullParameter(objectCodec, "");
        Intrinsics.checkNotNullParameter(featureAvailability, "");
        this.cache = tokenCache;
        this.codec = objectCodec;
        this.featureFlags = featureAvailability;
    }

    @Override // app.TokenStore
    public void add(String str, String str2, boolean z, boolean z2, String str3) {
        synchronized (this) {
            if (this.featureFlags.isEnabled()) {
                // The codec sees the current key set; a null result means nothing is stored and no
                // existing entry is removed.
                JsonTokenId token = this.codec.JNIDtsCfgAndr_getNativeLibPath(new JsonTokenId(str, str2, z, z2, str3), this.cache.getEntries().keySet());
                if (token != null) {
                    // Drop the entry already stored for the same value before adding the new one.
                    flush(str3);
                    this.cache.add(token);
                    Unit unitValue = Unit.INSTANCE;
                }
            } else {
                SdkLogger.log("IBG-BR", "{LanvaLin.addUserConsent} User consent wasn\u2019t added as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
            }
        }
    }

    /**
     * Scans entries in the cache map's iteration order and returns the first key whose value's
     * JNIDtsCfgAndr_getApkName equals str; a null str or no match gives null. E.g. entries {k1: a,
     * k2: b, k3: b} with str b give k2.
     */
    private final String findKey(String str) {
        Set keySet;
        if (str == null) {
            keySet = null;
        } else {
            Map entries = this.cache.getEntries();
            Map matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                if (Intrinsics.areEqual((Object) ((JsonTokenId) entry.getValue()).JNIDtsCfgAndr_getApkName(), (Object) str)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            if (matching.isEmpty()) {
                matching = null;
            }
            if (matching == null) {
                keySet = null;
            } else {
                keySet = matching.keySet();
            }
        }
        if (keySet != null) {
            return (String) CollectionUtils.first(keySet);
        }
        return null;
    }

    @Override // app.TokenStore
    public List getAll() {
        List list;
        synchronized (this) {
            // Read before the flag check but used only when the feature is on.
            LinkedHashMap<String, JsonTokenId> entries = this.cache.getEntries();
            if (this.featureFlags.isEnabled()) {
                // A null map gives null, the same result as a disabled feature, so callers can't
                // tell the two apart.
                if (entries == null) {
                    list = null;
                } else {
                    Collection<JsonTokenId> values = entries.values();
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(values, 10));
                    for (JsonTokenId jsonTokenId : values) {
                        Intrinsics.checkNotNullExpressionValue(jsonTokenId, "");
                        arrayList.add(JsonTokenId.JNIDtsCfgAndr_getApkName(jsonTokenId, null, null, false, false, null, 31, null));
                    }
                    list = CollectionUtils.toList(arrayList);
                }
            } else {
                list = null;
            }
        }
        return list;
    }

    /**
     * Removes at most one entry; a null or unmatched str leaves the cache unchanged.
     */
    private final void flush(String str) {
        String findKey = findKey(str);
        if (findKey != null) {
            this.cache.remove(findKey);
        }
    }
}
