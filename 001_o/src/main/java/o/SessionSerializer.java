/*
 * Converts session data to a compact JSON string with keys etmus, dmus and, when present, kdmus;
 * convert is the untyped entry point used through JsonConverter.
 */
package o;

import org.json.JSONObject;

public final class SessionSerializer implements JsonConverter {
    public String serialize(final SessionData input) {
        try {
            final JSONObject obj = new JSONObject();
            obj.put("etmus", input.getEtmus());
            obj.put("dmus", input.getDmus());
            final Number kdmus = input.getKdmus();
            // kdmus is left out entirely when null rather than written as JSON null; when present
            // it is truncated to a long, so 12.9 becomes 12.
            if (kdmus != null) {
                obj.put("kdmus", kdmus.longValue());
            }
            final String jsonString = obj.toString();
            return jsonString;
        } catch (Throwable e) {
            // Failures reach the caller unchanged instead of producing a null or partial string.
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public Object convert(final Object input) {
        return serialize((SessionData)input);
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
