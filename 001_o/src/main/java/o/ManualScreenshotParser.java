/*
 * Copies the manual_screenshot flag from a feature JSON object into the settings.
 */
package o;

import org.json.JSONObject;

public final class ManualScreenshotParser implements JsonFeatureParser
{
    private final FeatureSettings settings;
    
    public ManualScreenshotParser(final FeatureSettings featureSettings) {
        super();
        this.settings = featureSettings;
    }
    
    @Override
    public void parse(final JSONObject jsonObject) {
        // A missing key yields false, so the feature stays off by default.
        final boolean optBoolean = jsonObject.optBoolean("manual_screenshot", false);
        this.settings.setManualScreenshot(optBoolean);
    }
}
