/*
 * Runs the wrapped capture action only when the feature setting is enabled and the availability
 * check passes. Otherwise it logs why nothing was captured.
 */
package o;

public final class ManualScreenshotCapture implements CaptureAction
{
    private final CaptureAvailability availability;
    private final CaptureAction action;
    private final FeatureSettings settings;
    
    public ManualScreenshotCapture(final CaptureAction captureAction, final FeatureSettings featureSettings, final CaptureAvailability captureAvailability) {
        super();
        this.action = captureAction;
        this.settings = featureSettings;
        this.availability = captureAvailability;
    }
    
    private final void log(final String s) {
        SdkLogger.log("IBG-Core", s);
    }
    
    @Override
    public void execute() {
        CaptureAction action;
        // The setting is checked first, so availability is never queried while the feature is
        // disabled.
        if (this.settings.isEnabled()) {
            action = this.action;
        }
        else {
            action = null;
        }
        if (action != null) {
            CaptureAvailability availability;
            // A failed check skips the action and logs a reason. The log attributes the failure to
            // repeated calls within one second.
            if (this.availability.isAvailable()) {
                availability = this.availability;
            }
            else {
                availability = null;
            }
            CaptureAvailability captureAvailability = null;
            if (availability != null) {
                captureAvailability = availability;
            }
            if (captureAvailability != null) {
                action.execute();
            }
            if (captureAvailability == null) {
                this.log("Manual Screenshot wasn't captured as the API can’t be called multiple times within 1 sec interval.");
                ScreenshotResult screenshotResult = ScreenshotResult.DEFAULT;
            }
        }
        else {
            // This branch is reached only when the setting reports the feature disabled.
            this.log("Manual Screenshot wasn't captured as the feature seems to be disabled for your Instabug company account. Please contact support for more information.");
        }
    }
}
