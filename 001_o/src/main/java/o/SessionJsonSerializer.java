/*
 * Turns a SessionInfo into a JSONObject with short keys holding the four levels, their total,
 * start time, sampling, sizes, errors and an optional list of flag names. toJson casts its
 * argument and delegates to buildJson, which gathers the flags first and then writes the fixed
 * fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionJsonSerializer implements JsonConvertible {
    public static final NoInstances INSTANCE = new NoInstances(null);

    /* collects the flag names that are stored under "dd" */
    private final JSONArray collectFlags(SessionInfo sessionInfo) {
        JSONArray flags = new JSONArray();
        Number number = sessionInfo.getSampling();
        // Each numeric flag is added only for values above zero; zero or negative values leave it
        // out.
        if (number.longValue() > 0L) {
            flags.put("Sampling");
        }
        number = sessionInfo.getSessionSize();
        if (number.longValue() > 0L) {
            flags.put("SessionSize");
        }
        if (sessionInfo.hasDiskSize()) {
            flags.put("DiskSize");
        }
        number = sessionInfo.getScreenshotsSize();
        if (number.longValue() > 0L) {
            flags.put("ScreenshotsSize");
        }
        if (sessionInfo.isSdkSampled()) {
            flags.put("SDKSampled");
        }
        return flags;
    }

    @Override
    public Object toJson(Object value) {
        return this.buildJson((SessionInfo) value);
    }

    public JSONObject buildJson(SessionInfo sessionInfo) {
        try {
            // A null argument fails here, and the exception leaves through the catch below.
            Intrinsics.checkNotNull(sessionInfo, "");
            JSONObject json = new JSONObject();
            JSONArray flags = this.collectFlags(sessionInfo);
            boolean empty = flags.length() == 0;
            // The "dd" key is left out entirely when no flag applies, rather than written as an
            // empty array.
            if (!empty) {
                json.put("dd", (Object)flags);
            }
            json.put("il", sessionInfo.getInteractionLevel());
            json.put("nl", sessionInfo.getNetworkLevel());
            json.put("ul", sessionInfo.getUiLevel());
            json.put("sml", sessionInfo.getSmlLevel());
            // Total of the four levels written above; for example, levels 1, 2, 0 and 3 give 6.
            json.put("t", sessionInfo.getInteractionLevel() + sessionInfo.getNetworkLevel() + sessionInfo.getUiLevel() + sessionInfo.getSmlLevel());
            json.put("st", sessionInfo.getStartTime());
            json.put("s", (Object)sessionInfo.getSampling());
            json.put("ss", sessionInfo.getSessionSize());
            json.put("sss", sessionInfo.getScreenshotsSize());
            json.put("e", new JSONArray(sessionInfo.getErrors()));
            return json;
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable itself, so checked exceptions such as
            // JSONException propagate unwrapped; the throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class NoInstances {
        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public NoInstances(UtilityHolder marker) {
            this();
        }

        private NoInstances() {
        }
    }
}
