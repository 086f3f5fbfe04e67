/*
 * Contract for resolving a value from a string and a JSONObject, using a context and a logger.
 */
package app;

import org.json.JSONObject;

public interface JsonValueResolver {
    Object resolve(String str, JSONObject jSONObject, ValueContext context, ValueLogger logger);
}
