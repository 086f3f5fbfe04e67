/*
 * Contract that turns experiment states plus session counters into one JSON object.
 */
package core;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface ExperimentSerializer {
	JSONObject serialize(List expStates, SessionCounters flags)
		throws JSONException;
}
