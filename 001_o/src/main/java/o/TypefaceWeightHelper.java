/*
 * Derives a Typeface for a given weight and italic flag from a source Typeface and memoizes each
 * result per source. The private native_instance field of Typeface is looked up by reflection once
 * at class load, and its value keys the outer cache. getTypeface runs under one lock: it fetches
 * or creates the source's SparseArray, asks the TypefaceFactory for a family entry, and falls back
 * to Typeface.create with a bold and italic style.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Field;

final class TypefaceWeightHelper {

    private static final String LOG_TAG = "WeightTypeface";

    private static final String NATIVE_INSTANCE_FIELD_NAME = "native_instance";

    private static final Field nativeInstanceField;

    static {
        // A failed lookup is only logged; the field stays null, and getTypeface then returns null
        // on every call.
        Field field = null;
        try {
            field = Typeface.class.getDeclaredField(NATIVE_INSTANCE_FIELD_NAME);
            field.setAccessible(true);
        } catch (java.lang.Exception e) {
            Log.e(LOG_TAG, e.getClass().getName(), e);
        }

        nativeInstanceField = field;
    }

    // Derived typefaces, keyed by the source typeface's native instance
    private static final LongKeyMap<SparseArray<Typeface>> typefaceCache =
            new LongKeyMap<SparseArray<Typeface>>(3);

    private static final Object cacheLock = new Object();

    private static boolean isReflectionAvailable() {
        return nativeInstanceField != null;
    }

    static Typeface getTypeface(TypefaceFactory fileProvider,
                                Context context, Typeface source, int weight, boolean italics) {
        if (!isReflectionAvailable()) {
            return null;
        }
        // weight in the upper bits, italic flag in the lowest bit
        int key = (weight << 1) | (italics ? 1 : 0);
        // Example: weight 700 with italics gives key 1401 and without gives 1400, so both styles
        // share one array.
        synchronized(cacheLock) {
            // The lock covers both the lookup and the later insert, so concurrent callers for the
            // same key cannot each build a typeface.
            long sourceNativeInstance = getNativeInstance(source);

            SparseArray<Typeface> sparseArray = typefaceCache.get(
                    sourceNativeInstance);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>(4);
                // The new array is stored before creation so that the result put below lands in
                // the cached map.
                typefaceCache.put(sourceNativeInstance, sparseArray);
            } else {
                // already in cache
                Typeface typeface = sparseArray.get(key);
                if (typeface != null) {
                    return typeface;
                }
            }

            // Not in cache, create a new one
            Typeface typeface = loadFromProvider(fileProvider, context, source, weight, italics);
            if (typeface == null) {
                // Try by creating directly from typeface
                typeface = createStyledTypeface(source, weight, italics);
            }

            sparseArray.put(key, typeface);
            return typeface;
        }
    }

    private static Typeface createStyledTypeface(Typeface source, int weight, boolean italics) {
        // Weights of 600 and above map to BOLD, so 500 yields NORMAL and 700 italic yields
        // BOLD_ITALIC.
        boolean bold = weight >= 600;
        int style = Typeface.NORMAL;
        if (bold) {
            style |= Typeface.BOLD;
        }
        if (italics) {
            style |= Typeface.ITALIC;
        }

        return Typeface.create(source, style);
    }


    private static Typeface loadFromProvider(TypefaceFactory fileProvider,
                                                    Context context, Typeface source, int weight, boolean italics) {
        FontResourceParser.FontFamilyEntry request =
                fileProvider.findFamilyEntry(source);
        // No family entry means null, which sends the caller to the Typeface.create fallback.
        if (request == null) {
            return null;
        }

        return fileProvider.createFromFamilyEntry(context, request,
                context.getResources(), weight, italics);
    }

    private static long getNativeInstance(Typeface typeface) {
        try {
            Object nativeInt = nativeInstanceField.get(typeface);
            // Reading through Number accepts either an int or a long field; an access failure
            // becomes an unchecked RuntimeException.
            return ((Number) nativeInt).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private TypefaceWeightHelper() {
    }
}
