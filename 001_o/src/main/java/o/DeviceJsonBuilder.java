/*
 * Rejects a null list, then builds a JSON object with the device name under "dv", the OS version
 * as a string under "os", and the list's timeline under "tl".
 */
package o;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceJsonBuilder implements JsonBuilder {
    @Override
    public JSONObject build(List list) throws JSONException {
        Preconditions.checkNotNull(list, "");
        JSONObject json = new JSONObject();
        json.put("dv", DeviceInfo.getDeviceName());
        json.put("os", String.valueOf(DeviceInfo.getOsVersion()));
        json.put("tl", SessionTimeline.getTimeline(list));
        return json;
    }
}
