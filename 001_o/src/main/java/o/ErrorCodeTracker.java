package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@Metadata(d2 = {"Lcom/instabug/library/screenshot/analytics/ProductAnalyticsCollector;",
        "Lcom/instabug/library/screenshot/analytics/ScreenshotsAnalyticsHolder;",
        "Lcom/instabug/library/core/eventbus/eventpublisher/Subscriber;",
        "Lcom/instabug/library/screenshot/analytics/AnalyticsEvent;", "analyticsHolder", "reproConfigurations",
        "Lcom/instabug/library/visualusersteps/ReproConfigurationsProvider;",
        "(Lcom/instabug/library/screenshot/analytics/ScreenshotsAnalyticsHolder;Lcom/instabug/library/visualusersteps/ReproConfigurationsProvider;)V",
        "previousIsFeatureAvailable", "", "previousReproScreenshotsAvailable", "previousReproScreenshotsEnabled",
        "previousReproStepsEnabled", "productErrors", "", "", "Ljava/util/concurrent/atomic/AtomicInteger;",
        "getProductErrors$annotations", "()V", "getProductErrors", "()Ljava/util/Map;", "adjustRSADisabledBEErrorCodes",
        "reproAuthId", "", "adjustReproStepsDisabledSDKErrorCodes", "adjustScreenShotDisabledSDKErrorCodes",
        "getAnalytics", "Lcom/instabug/library/screenshot/analytics/ScreenshotAnalytics;", "handleConfigurations", "",
        "onNewEvent", "event", "updateFeatureState", "currentState", "previousState", "errorCode",
        "instabug-core_defaultUiRelease"}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u0002B\u0015\u0012\u0006\u0010\u0004\u001a\u00020\u0001\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0010\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\u0010\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\u0010\u0010\u0019\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u0017H\u0002J\b\u0010\u001a\u001a\u00020\u001bH\u0016J\u0006\u0010\u001c\u001a\u00020\u001dJ\u0010\u0010\u001e\u001a\u00020\u001d2\u0006\u0010\u001f\u001a\u00020\u0003H\u0016J \u0010 \u001a\u00020\t2\u0006\u0010!\u001a\u00020\t2\u0006\u0010\"\u001a\u00020\t2\u0006\u0010#\u001a\u00020\u000fH\u0002R\u000e\u0010\u0004\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R(\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\u000f\u0012\u0004\u0012\u00020\u00100\u000e8\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006$", k = 1, mv = {1, 8, 0}, xi = 48)
public final class ErrorCodeTracker implements EventCollector, EventSubscriber {

    private final FeatureFlags reproConfigurations;

    private final Map<String, AtomicInteger> productErrors;

    private boolean previousReproScreenshotsAvailable;

    private final EventCollector analyticsHolder;

    private boolean previousIsFeatureAvailable;

    private boolean previousReproScreenshotsEnabled;

    private boolean previousReproStepsEnabled;

    public Map<String, AtomicInteger> getProductErrors() {
        return this.productErrors;
    }

    public ErrorCodeTracker(EventCollector eventCollector, FeatureFlags featureFlags) {
        Intrinsics.checkParameterIsNotNull(eventCollector, "");
        Intrinsics.checkParameterIsNotNull(featureFlags, "");
        this.analyticsHolder = eventCollector;
        this.reproConfigurations = featureFlags;
        this.productErrors = new LinkedHashMap();
        this.previousIsFeatureAvailable = true;
        this.previousReproScreenshotsAvailable = true;
        this.previousReproScreenshotsEnabled = true;
        this.previousReproStepsEnabled = true;
    }

    private final String screenshotsEnabledErrorCode(int variant) {
        return variant == 1 ? "5851" : "5852";
    }

    // Counts errorCode when a feature that was on is now off; returns the current state.
    private final boolean updateFeatureState(boolean currentState, boolean previousState, String errorCode) {
        if (!currentState && previousState) {
            Map<String, AtomicInteger> map = this.productErrors;
            AtomicInteger atomicInteger = map.get(errorCode);
            if (atomicInteger == null) {
                atomicInteger = new AtomicInteger();
                map.put(errorCode, atomicInteger);
            }
            atomicInteger.incrementAndGet();
        }
        return currentState;
    }

    private final String featureErrorCode(int variant) {
        return variant == 1 ? "5881" : "5882";
    }

    private final String screenshotsAvailableErrorCode(int variant) {
        return variant == 1 ? "5861" : "5862";
    }

    @Override
    public EventBatch collect() {
        EventBatch eventBatchCollect;
        if (this.reproConfigurations.isEnabled()) {
            eventBatchCollect = this.analyticsHolder.collect();
        } else {
            eventBatchCollect = new EventBatch(null, null, null, 7, null);
        }
        eventBatchCollect.setErrorCounts(this.productErrors);
        return eventBatchCollect;
    }

    @Override
    public void onNewEvent(Object event) {
        handleEvent((AnalyticsEvent) event);
    }

    public void handleEvent(AnalyticsEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "");
        if (event instanceof AnalyticsEvent.Session.Configured) {
            handleConfigurations();
        }
        if (event instanceof AnalyticsEvent.Reset) {
            this.productErrors.clear();
            this.previousReproStepsEnabled = true;
            this.previousIsFeatureAvailable = true;
            this.previousReproScreenshotsAvailable = true;
            this.previousReproScreenshotsEnabled = true;
        }
    }

    public final void handleConfigurations() {
        this.previousReproStepsEnabled = updateFeatureState(FeatureToggles.isEnabled("REPRO_STEPS"), this.previousReproStepsEnabled, "587");
        this.previousIsFeatureAvailable = updateFeatureState(this.reproConfigurations.isFeatureAvailable(), this.previousIsFeatureAvailable, featureErrorCode(this.reproConfigurations.getVariant()));
        if (this.previousIsFeatureAvailable) {
            updateFeatureState(this.reproConfigurations.isReproScreenshotsAvailable(), this.previousReproScreenshotsAvailable, screenshotsAvailableErrorCode(this.reproConfigurations.getVariant()));
        }
        this.previousReproScreenshotsAvailable = this.reproConfigurations.isReproScreenshotsAvailable();
        this.previousReproScreenshotsEnabled = updateFeatureState(this.reproConfigurations.isReproScreenshotsEnabled(), this.previousReproScreenshotsEnabled, screenshotsEnabledErrorCode(this.reproConfigurations.getVariant()));
    }

    // Holder for the annotations of productErrors.
    public static void getProductErrorsAnnotations() {}
}
