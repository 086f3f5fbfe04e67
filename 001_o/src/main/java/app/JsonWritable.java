package app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity that can write its data into a JSON object.
 */
public interface JsonWritable {

    /**
     * Writes this entity's data into the given JSON object.
     *
     * @param json the JSON object to write into
     * @throws JSONException if writing to the JSON object fails
     */
    void writeTo(JSONObject json) throws JSONException;


    /**
     * Clears this entity's data. It is not declared to throw JSONException.
     */
    void reset();

}
