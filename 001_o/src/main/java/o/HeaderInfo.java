/*
 * Turns trace events into org.json objects for sharing. toJson writes the type, start time,
 * duration in microseconds and screen name under short keys, and adds the stage map as a nested
 * object. toJsonArray runs toJson on each list element in list order.
 */
package o;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeaderInfo implements ShareInformation
{	
	public JSONObject toJson(final TraceEvent msg) throws JSONException 
	{
		final JSONObject outer = new JSONObject();
		
		outer.put("t", msg.getType());
		outer.put("st", msg.getStartTime());
		outer.put("dmus", msg.getDurationMicros());
		outer.put("sn", msg.getScreenName());
		
		final Map<String, String> stringMap = msg.getStages();
		
		// A null or empty stage map leaves out the "stgs" key entirely rather than writing an
		// empty object.
		if (stringMap != null && stringMap.size() > 0) 
		{
			final JSONObject inner = new JSONObject();
			
			for (final Map.Entry<String, String> entry: stringMap.entrySet()) 
			{
				final String value = entry.getValue();
				final String key = entry.getKey();
				
				// numeric values are stored as numbers, everything else as text
				try 
				{
					// "120" is stored as the number 120, while "12.5" or "abc" throw and are
					// stored as text; a null value also throws and is put as null, which org.json
					// treats as removing the key.
					inner.put(key, Long.parseLong(value));
				}
				catch (NumberFormatException ignored) 
				{
					inner.put(key, value);
				}
			}
			outer.put("stgs", inner);
		}
		return outer;
	}
	
	@Override
	public JSONArray toJsonArray(final List msgs) throws JSONException 
	{
		final JSONArray res = new JSONArray();
		
		for (final TraceEvent msg: (List<TraceEvent>) msgs) 
		{
			res.put(toJson(msg));
		}
		return res;
	}

}
