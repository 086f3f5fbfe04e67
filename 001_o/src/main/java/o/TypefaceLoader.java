/*
 * Loads typefaces from font family entries, resource font files or provider requests, and keeps
 * successful results in a 16-entry MemoryCache keyed by resource package, path, weight, id and
 * italic value. Provider entries first try a matching installed system family, then fall back to
 * FontProviderLoader with blocking or async settings; file entries go through the platform
 * TypefaceFactory. Failed loads are not cached, so a later call retries them.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.Handler;

public class TypefaceLoader {

    private static final TypefaceFactory impl = new PlatformTypefaceFactory();

    private static final MemoryCache<String, Typeface>
            fontCache = new MemoryCache<>(16);

    private TypefaceLoader() {
    }


    public static Typeface getCachedTypeface(
            Resources resources, int id, String resPath, int weight, int italic) {
        // Only reads the cache and returns null on a miss; the key must be built from the same
        // five values used when the font was loaded.
        return fontCache.get(createCacheKey(resources, id, resPath, weight, italic));
    }


    @Deprecated
    public static Typeface getCachedTypefaceForStyle(Resources resources, int id, int style) {
        // Passes style as the italic value with a null path and weight 0, which matches the keys
        // written by loadFontForStyle and loadFromResourcesForStyle.
        return getCachedTypeface(resources, id, null, 0, style);
    }

    private static String createCacheKey(
            Resources resources, int id, String resPath, int weight, int italic) {
        // Joins the values with dashes; for example package app, path null, weight 400, id 5 and
        // italic 1 give app-null-400-5-1, so a null path becomes the text null.
        return resources.getResourcePackageName(id) + "-" + resPath + "-" + weight
                + "-" + id + "-" + italic;
    }

    /**
     * Returns the named installed family only when it differs from the default normal typeface,
     * treating a result equal to the default as not found; null or empty names give null.
     */
    private static Typeface createSystemTypeface(String familyName) {
        if (familyName != null && !familyName.isEmpty()) {
            Typeface typeface = Typeface.create(familyName, Typeface.NORMAL);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            if (typeface != null && !typeface.equals(defaultTypeface)) {
                return typeface;
            }
        }
        return null;
    }

    public static Typeface loadFont(Context context, FontFamilyParser.FamilyEntry request,
                                    Resources resources, int id, String resPath,
                                    int weight, int italic,
                                    FontResources.FontCallback fontCallback,
                                    Handler targetHandler, boolean isBlockingFetch) {
        Typeface font;
        if (request instanceof FontFamilyParser.ProviderEntry) {
            FontFamilyParser.ProviderEntry providerRequest = (FontFamilyParser.ProviderEntry) request;
            // A system family hit is reported and returned at once, without being put in the
            // cache.
            font = createSystemTypeface(providerRequest.getSystemFontFamilyName());
            if (font != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(font, targetHandler);
                }
                return font;
            }
            boolean isCacheOnly;
            int timeout;
            // Blocking fetches follow the request's strategy and timeout, with strategy 0 meaning
            // cache only; async fetches use timeout -1 and are cache only when no callback listens
            // for the result.
            if (isBlockingFetch) {
                isCacheOnly = providerRequest.getFetchStrategy() == 0;
            } else {
                isCacheOnly = fontCallback == null;
            }
            if (isBlockingFetch) {
                timeout = providerRequest.getTimeout();
            } else {
                timeout = -1;
            }
            Handler handler = FontResources.FontCallback.getHandler(
                    targetHandler);
            FontCallbackAdapter wrapper = new FontCallbackAdapter(fontCallback);
            font = FontProviderLoader.requestFont(context,
                    providerRequest.getRequest(), italic,
                    isCacheOnly, timeout, handler, wrapper);
        } else {
            // Any entry that is not a ProviderEntry must be a FilesEntry here, or the cast throws.
            font = impl.createFromFilesEntry(context,
                    (FontFamilyParser.FilesEntry) request, resources, italic);
            if (fontCallback != null) {
                if (font != null) {
                    fontCallback.callbackSuccessAsync(font, targetHandler);
                } else {
                    // Reports failure reason -3 when the file entry yields no typeface.
                    fontCallback.callbackFailAsync(-3, targetHandler);
                }
            }
        }
        // Only non-null results are cached, under the same key that getCachedTypeface builds.
        if (font != null) {
            fontCache.put(
                    createCacheKey(resources, id, resPath, weight, italic), font);
        }
        return font;
    }

    @Deprecated
    public static Typeface loadFontForStyle(Context context, FontFamilyParser.FamilyEntry request,
                                            Resources resources, int id, int style,
                                            FontResources.FontCallback fontCallback,
                                            Handler targetHandler, boolean isBlockingFetch) {
        return loadFont(context, request, resources, id, null, 0, style, fontCallback,
                targetHandler, isBlockingFetch);
    }


    public static Typeface loadFromResources(
            Context context, Resources resources, int id, String path, int weight, int italic) {
        // Caches under the caller's path and weight, even though only the italic value reaches the
        // factory.
        Typeface typeface = impl.createFromResourcesFontFile(context, resources, id, path,
                italic);
        if (typeface != null) {
            String cacheKey = createCacheKey(resources, id, path, weight, italic);
            fontCache.put(cacheKey, typeface);
        }
        return typeface;
    }

    @Deprecated
    public static Typeface loadFromResourcesForStyle(
            Context context, Resources resources, int id, String path, int style) {
        return loadFromResources(context, resources, id, path, 0, style);
    }

    public static Typeface loadFontFiles(
            Context context, CancellationSignal cancellationSignal,
            FontProviderLoader.FontInfo[] files, int style) {
        return impl.createFromFontInfo(context, cancellationSignal, files, style);
    }

    /**
     * Rebuilds a typeface from the file entry the factory holds for base, or returns null if it
     * holds none.
     */
    private static Typeface loadFontFromTypeface(
            Context context, Typeface base, int style) {
        FontFamilyParser.FilesEntry entry = impl.getFilesEntry(base);
        if (entry == null) {
            return null;
        }
        return impl.createFromFilesEntry(context, entry, context.getResources(), style);
    }


    public static Typeface createWithStyle(Context context, Typeface base, int style) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(base, style);
    }


    public static Typeface createWithWeight(
            Context context, Typeface base, int weight, boolean italic) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // Weight must lie in 1..1000, and a null base falls back to Typeface.DEFAULT before the
        // factory applies weight and italic.
        ArgumentChecks.checkInRange(weight, 1, 1000, "weight");
        Typeface input = base == null ? Typeface.DEFAULT : base;
        return impl.createWeightStyle(
                context, input, weight, italic);
    }


    /**
     * Drops every cached typeface, so later getCachedTypeface calls miss until fonts are loaded
     * again.
     */
    public static void clearCache() {
        fontCache.clear();
    }

    /**
     * Bridges provider request callbacks to a FontCallback, calling its retrieved or failed hook
     * and doing nothing when the callback is null.
     */
    public static class FontCallbackAdapter extends FontProviderLoader.FontRequestCallback {

        private FontResources.FontCallback callback;

        public FontCallbackAdapter(
                FontResources.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTypefaceRetrieved(Typeface typeface) {
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (callback != null) {
                callback.onFontRetrievalFailed(reason);
            }
        }
    }

}
