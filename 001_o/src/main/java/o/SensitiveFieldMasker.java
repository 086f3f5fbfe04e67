/*
 * Masks sensitive values in a request by replacing them with "*****". transform first parses the
 * body and the query as JSON, overwrites matching keys and writes back only what parsed. It then
 * parses the URL's query parameters, masks matching names and rebuilds the URL. Each key is
 * lowercased before a lookup in one of the two constructor sets, and the same request is changed
 * in place and returned.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SensitiveFieldMasker implements Transformer {
    /**
     * Looked up with already-lowercased keys, so entries must be lowercase to match; a set holding
     * "Password" never masks anything.
     */
    private final Set bodyKeys;
    private final Set queryKeys;

    public SensitiveFieldMasker(Set set, Set set1) {
        Intrinsics.checkNotNull(set, "");
        Intrinsics.checkNotNull(set1, "");
        this.bodyKeys = set;
        this.queryKeys = set1;
    }

    private final boolean isBodyKeyMasked(String key) {
        Set set = bodyKeys;
        String lowerCase = key.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "");
        return set.contains(lowerCase);
    }

    private final boolean isQueryKeyMasked(String key) {
        Set set = queryKeys;
        String lowerCase = key.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "");
        return set.contains(lowerCase);
    }

    private final void maskJsonFields(Request request) {
        try {
            JSONObject parseJson = ParamParser.parseJson(request.getBody());
            JSONObject parseJson2 = ParamParser.parseJson(request.getQuery());
            if (parseJson != null) {
                JSONObject jSONObject = parseJson;
                Iterator<String> keys = jSONObject.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String next = keys.next();
                        Intrinsics.checkNotNullExpressionValue(next, "");
                        if (isBodyKeyMasked(next)) {
                            jSONObject.put(next, "*****");
                        }
                    }
                }
            }
            if (parseJson2 != null) {
                JSONObject jSONObject2 = parseJson2;
                Iterator<String> keys2 = jSONObject2.keys();
                if (keys2 != null) {
                    while (keys2.hasNext()) {
                        String next2 = keys2.next();
                        Intrinsics.checkNotNullExpressionValue(next2, "");
                        if (isBodyKeyMasked(next2)) {
                            jSONObject2.put(next2, "*****");
                        }
                    }
                }
            }
            // Only parts that parsed are replaced, with the JSON text of the masked object.
            if (parseJson != null) request.setBody(String.valueOf(parseJson));
            if (parseJson2 != null) request.setQuery(String.valueOf(parseJson2));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private final void maskUrlQuery(Request request) {
        String url = request.getUrl();
        if (url != null) {
            Map parseQuery = ParamParser.parseQuery(url);
            // Masking happens on this copy, and a URL with no parsed parameters or an empty copy
            // keeps its original text.
            Map copy = parseQuery != null ? MapCopier.copy(parseQuery) : null;
            Uri.Builder buildUpon = Uri.parse(url).buildUpon();
            if (copy != null) {
                for (Map.Entry entry : (Set<Map.Entry>) copy.entrySet()) {
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "");
                    if (isQueryKeyMasked((String) key)) {
                        copy.put(entry.getKey(), "*****");
                    }
                }
            }
            if (copy != null && !copy.isEmpty()) {
                // encodedQuery replaces the whole query, while scheme, host, path and fragment
                // come from the parsed URL.
                buildUpon.encodedQuery(QueryEncoder.encode(copy));
                request.setUrl(buildUpon.build().toString());
            }
        }
    }

    @Override
    public Object transform(Object request) {
        // Bridge for the untyped Transformer interface; an argument that is not a Request fails
        // with ClassCastException.
        return transform((Request) request);
    }

    public Request transform(Request request) {
        Intrinsics.checkNotNull(request, "");
        maskJsonFields(request);
        maskUrlQuery(request);
        return request;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the original throwable escapes as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
