/*
 * Maps a Pair of an EarlyCrash and a JSONObject to CrashMetadata. The id comes from the crash's
 * String payload parsed as JSON. The name and message come from an "error" object inside a JSON
 * string stored under "title" in the pair's JSONObject. User attributes come from its
 * "user_attributes" object, with each value turned into a string. Any Throwable raised while
 * mapping becomes a Kotlin Result failure, which ResultLogging.getOrLog handles along with a log
 * message.
 */
package app;

import o.Mapper;

import common.ResultLogging;
import o.UtilityHolder;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashMetadataMapper implements Mapper {

    public static final Companion INSTANCE = new Companion(null);

    /**
     * Returns null when "name" is absent, because getString swallows the lookup failure.
     */
    private final String getName(JSONObject jSONObject) {
        return getString(jSONObject, "name");
    }

    /**
     * "title" holds JSON text that is parsed again; malformed text throws JSONException, which the
     * try in toCrashMetadata catches. Returns null if "title" or its "error" object is missing.
     */
    private final JSONObject getError(JSONObject jSONObject) throws JSONException {
        String string = getString(jSONObject, "title");
        if (string != null) {
            return new JSONObject(string).optJSONObject("error");
        }
        return null;
    }

    /**
     * Each value becomes String.valueOf(value), so a number 42 is stored as "42"; the
     * LinkedHashMap keeps the order JsonMaps.toMap gives. Null when "user_attributes" is missing
     * or the conversion yields null.
     */
    private final Map getUserAttributes(JSONObject jSONObject) throws JSONException {
        JSONObject optJSONObject = jSONObject.optJSONObject("user_attributes");
        if (optJSONObject != null) {
            Map<String, Object> attributes = JsonMaps.toMap(optJSONObject);
            if (attributes != null) {
                Map linkedHashMap = new LinkedHashMap(MapSizing.capacityFor(attributes.size()));
                for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                    linkedHashMap.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return linkedHashMap;
            }
            return null;
        }
        return null;
    }

    @Override
    public Object map(Object obj) {
        return toCrashMetadata((Pair) obj);
    }

    /**
     * Yields null when the first element is null or has no id. The name defaults to "", the
     * message may be null, the type is always "Crash" and the flag comes from
     * CrashIdFlags.isFlagged(id).
     */
    public CrashMetadata toCrashMetadata(Pair input) {
        Object result;
        // Throws before the try on a null input, so that case is not turned into a logged failure.
        Intrinsics.checkNotNull(input, "");
        try {
            Result.Companion companion = Result.Companion;
            // A first element that isn't an EarlyCrash throws ClassCastException here, which the
            // catch below captures.
            EarlyCrash earlyCrash = (EarlyCrash) input.JNIDtsCfgAndr_getApkName();
            String id;
            CrashMetadata crashMetadata;
            if (earlyCrash != null && (id = getId(earlyCrash)) != null) {
                // The second element is read twice, once for the error and once for the
                // attributes; both expect a JSONObject.
                JSONObject error = getError((JSONObject) input.JNIDtsCfgAndr_getNativeLibPath());
                String message = error != null ? getMessage(error) : null;
                String name = error != null ? getName(error) : null;
                if (name == null) {
                    name = "";
                }
                Map userAttributes = getUserAttributes((JSONObject) input.JNIDtsCfgAndr_getNativeLibPath());
                boolean flagged = CrashIdFlags.isFlagged(id);
                crashMetadata = new CrashMetadata(id, name, "Crash", message, userAttributes, flagged);
            } else {
                crashMetadata = null;
            }
            result = (crashMetadata);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        return ResultLogging.getOrLog(result, null, "Failed to map EarlyCrash to CrashMetadata", true);
    }

    /**
     * Only a String payload is parsed; any other payload type gives null, and an unparseable
     * string throws.
     */
    private final String getId(EarlyCrash earlyCrash) throws JSONException {
        Object payload = earlyCrash.getPayload();
        if (payload != null) {
            Object obj = payload instanceof String ? payload : null;
            if (obj != null) {
                return getString(new JSONObject((String) obj), "id");
            }
        }
        return null;
    }

    private final String getMessage(JSONObject jSONObject) {
        return getString(jSONObject, "message");
    }

    /**
     * JSONObject.getString throws when the key is missing; that failure is turned into null here.
     */
    private final String getString(JSONObject jSONObject, String str) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = (jSONObject.getString(str));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(th));
        }
        return (String) ((result instanceof Result.Failure) ? null : result);
    }

    /**
     * Holds no state; INSTANCE is built through the UtilityHolder overload with null.
     */
    public static final class Companion {
        public Companion(UtilityHolder utilityHolder) {
            this();
        }

        private Companion() {
        }
    }
}
