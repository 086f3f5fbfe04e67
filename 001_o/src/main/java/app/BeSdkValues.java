/*
 * Holds a "be" value and an "sdk" value, both starting at 0.0, compares them, and converts both to
 * and from a JSON object with the keys "be_value" and "sdk_value".
 */
package app;

import org.json.JSONException;
import org.json.JSONObject;

public class BeSdkValues {
    private double beValue = 0.0;
    private double sdkValue = 0.0;

    /**
     * Strict comparison, so equal values give false.
     */
    public boolean isBeLessThanSdk() {
        return beValue < sdkValue;
    }

    public double getSdkValue() {
        return sdkValue;
    }

    public double getBeValue() {
        return beValue;
    }

    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("be_value", beValue);
            jsonObject.put("sdk_value", sdkValue);
            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public void setSdkValue(double sdkValue) {
        this.sdkValue = sdkValue;
    }

    public void setBeValue(double beValue) {
        this.beValue = beValue;
    }

    /**
     * Null or unparseable input resets both values to 0.0; a single missing key defaults only that
     * value to 0.0 through optDouble.
     */
    public void fromJsonString(String jsonString) {
        if (jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                setBeValue(jsonObject.optDouble("be_value", 0.0));
                setSdkValue(jsonObject.optDouble("sdk_value", 0.0));
            } catch (JSONException e) {
                setBeValue(0.0);
                setSdkValue(0.0);
            }
        } else {
            setBeValue(0.0);
            setSdkValue(0.0);
        }
    }
}
