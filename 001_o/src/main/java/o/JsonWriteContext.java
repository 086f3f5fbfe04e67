/*
 * Repro configuration of type 5 that combines three local switches, all enabled at first, with
 * global checks. Capturing steps needs the local steps switch, the REPRO_STEPS feature flag, a
 * ready tracker and runtime support. Capturing screenshots needs the screenshots switch, the same
 * flag and runtime support, but no tracker.
 */
package o;

public final class JsonWriteContext implements ReproConfig {
    private boolean reproStepsEnabled = true;
    private boolean reproScreenshotsEnabled = true;
    private boolean autoCaptureEnabled = true;

    private final boolean isReproStepsFeatureAvailable() {
        return FeatureFlags.isEnabled("REPRO_STEPS");
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public boolean shouldCaptureSteps() {
        // Each && short-circuits, so a disabled local switch returns false before the feature
        // flag, the tracker or the runtime support is checked.
        return isReproStepsEnabled() && isReproStepsFeatureAvailable() && isTrackingAvailable() && RuntimeChecks.isFeatureSupported();
    }

    @Override
    public void setReproStepsEnabled(boolean hasBoundary) {
        this.reproStepsEnabled = hasBoundary;
    }

    @Override
    public void setAutoCaptureEnabled(boolean hasBoundary) {
        this.autoCaptureEnabled = hasBoundary;
    }

    @Override
    public void setReproScreenshotsEnabled(boolean hasBoundary) {
        this.reproScreenshotsEnabled = hasBoundary;
    }

    @Override
    public boolean shouldCaptureScreenshots() {
        return isReproScreenshotsEnabled() && isReproStepsFeatureAvailable() && RuntimeChecks.isFeatureSupported();
    }

    @Override
    public boolean isTrackingAvailable() {
        return RuntimeChecks.isTrackerReady();
    }

    @Override
    public boolean isReproStepsEnabled() {
        return this.reproStepsEnabled;
    }

    @Override
    public boolean isReproScreenshotsEnabled() {
        return this.reproScreenshotsEnabled;
    }
}
