/*
 * Static helpers for colour state lists and drawables. The public getters delegate directly to
 * Context and to AppCompatDrawableManager. The private helpers inflate a ColorStateList from XML,
 * skipping resources that resolve to a plain colour int. They also keep a cache keyed by Context
 * and resource id, where each entry stores the Configuration it was created under and is discarded
 * on lookup once that configuration changes. The cache is shared by all threads and every access
 * holds CACHE_LOCK, while each thread reuses its own TypedValue for resource lookups.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ColorStateListInflaterCompat;
import java.util.WeakHashMap;

public final class ThemedResources {
    /**
     * Contexts are weak keys, so a context's cached entries can be cleared once the context is no
     * longer strongly reachable. WeakHashMap is not synchronized, which is why every access below
     * holds CACHE_LOCK.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> CACHE = new WeakHashMap<>(0);
    private static final Object CACHE_LOCK = new Object();
    /**
     * One TypedValue per thread is reused for every isColorInt call on that thread.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();
    private static final String TAG = "AppCompatResources";

    private ThemedResources() {
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        // This call goes straight to Context and does not use the cache or the inflation code
        // below.
        return context.getColorStateList(i);
    }

    public static Drawable getDrawable(Context context, int resid) {
        return AppCompatDrawableManager.get().getDrawable(context, resid);
    }

    private static ColorStateList loadColorStateList(Context context, int i) {
        ColorStateList result;
        // A resource that resolves to a colour int yields null instead of being parsed as XML.
        if (isColorInt(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        // getXml runs outside the try, so a failure to open the resource as XML propagates to the
        // caller instead of being logged.
        XmlResourceParser xml = resources.getXml(i);
        try {
            result = ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e(TAG, "Failed to inflate ColorStateList, leaving it to the framework", e);
            result = null;
        }
        return result;
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        ColorStateListCacheEntry colorStateListCacheEntry;
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListCacheEntry> sparseArray = CACHE.get(context);
            if (sparseArray != null && sparseArray.size() > 0 && (colorStateListCacheEntry = sparseArray.get(i)) != null) {
                // A configuration change (for example a new orientation or locale) makes the
                // stored Configuration unequal, so the stale entry is removed and null is
                // returned.
                if (colorStateListCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                    return colorStateListCacheEntry.value;
                }
                sparseArray.remove(i);
            }
            return null;
        }
    }

    private static void addToCache(Context context, int resId, ColorStateList value) {
        SparseArray<ColorStateListCacheEntry> sparseArray;
        synchronized (CACHE_LOCK) {
            WeakHashMap<Context, SparseArray<ColorStateListCacheEntry>> weakHashMap = CACHE;
            SparseArray<ColorStateListCacheEntry> sparseArray2 = weakHashMap.get(context);
            if (sparseArray2 == null) {
                sparseArray2 = new SparseArray<>();
                weakHashMap.put(context, sparseArray2);
            }
            sparseArray = sparseArray2;
            // append replaces the value for an existing resId. It is fastest when ids arrive in
            // increasing order but also handles any order.
            sparseArray.append(resId, new ColorStateListCacheEntry(value, context.getResources().getConfiguration()));
        }
    }

    static class ColorStateListCacheEntry {
        final Configuration configuration;
        final ColorStateList value;

        ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
            this.value = value;
            this.configuration = configuration;
        }
    }

    // Types 28..31 are the color int value types
    private static boolean isColorInt(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // Passing true resolves references, so the type checked below is that of the final value.
        resources.getValue(i, typedValue, true);
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    private static TypedValue getTypedValue() {
        ThreadLocal<TypedValue> threadLocal = TYPED_VALUE_CACHE;
        // The first call on each thread creates the TypedValue and stores it. Each later call
        // returns the same object, which the next lookup on that thread overwrites.
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            TypedValue typedValue2 = new TypedValue();
            threadLocal.set(typedValue2);
            return typedValue2;
        }
        return typedValue;
    }
}
