package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The responsibility of an object implementing this interface is to parse a JSON object to get its information.
 */
public interface JsonParsable {
    /**
     * Parse the given json object and set all values from the json object to the object of the class implementing
     * JsonParsable.
     * @param jsonObject A JSON object that represents an instance of an object of the class implementing
     *                 this interface.
     * @throws JSONException If the JSON object contains an invalid value or cannot be parsed.
     */
    void parseJson(JSONObject jsonObject) throws JSONException;
}
