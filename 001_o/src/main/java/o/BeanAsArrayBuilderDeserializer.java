/*
 * Contract for objects that expose a name and a JSON form.
 */
package o;

import org.json.JSONObject;

public interface BeanAsArrayBuilderDeserializer {
    public String getName();
    public JSONObject getJson();
}
