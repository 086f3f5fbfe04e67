/*
 * Converts a Diagnosis into a JSONObject with short keys. "dmus" and "st" are always written,
 * while "t" and "stgs" are written only when the type or stage map is non-null.
 */
package app;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisJsonSerializer implements DiagnosisSerializer {
    @Override
    public JSONObject toJson(Diagnosis diagnosis) throws JSONException {
        // Null input gives null, not an empty object.
        if (diagnosis == null) {
            return null;
        }
        String str = diagnosis.getType();
        Map<String, String> stages = diagnosis.getStages();
        JSONObject diagnosesJson = new JSONObject();
        diagnosesJson.put("dmus", diagnosis.getDmus());
        diagnosesJson.put("st", diagnosis.getState());
        if (str != null) {
            diagnosesJson.put("t", str);
        }
        if (stages != null) {
            JSONObject stagesObject = new JSONObject();
            for (Map.Entry<String, String> entry : stages.entrySet()) {
                // Each stage value is wrapped in a one-element array. For example, stages
                // {"a":"x"} become "stgs":{"a":["x"]}.
                JSONArray arrayOfStage = new JSONArray();
                arrayOfStage.put(entry.getValue());
                stagesObject.put(entry.getKey(), arrayOfStage);
            }
            diagnosesJson.put("stgs", stagesObject);
        }
        return diagnosesJson;
    }
}
