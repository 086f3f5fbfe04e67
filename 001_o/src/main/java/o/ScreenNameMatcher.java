/*
 * Answers whether a feature applies to a screen: only the "screen_loading" feature matches, and
 * only for screens that the screen loading config enables. check answers on the caller's thread;
 * executeAsync runs the same test on the background executor and passes the result to the callback
 * there.
 */
package o;

public final class ScreenNameMatcher {
    public static final ScreenNameMatcher INSTANCE = new ScreenNameMatcher();

    private ScreenNameMatcher() {
    }

    private final boolean matchesScreen(String featureName, String screenName) {
        // && short-circuits, so the config is read only for the screen_loading feature.
        return RuntimeChecks.areEqual(featureName, "screen_loading") && JsonFormat.INSTANCE.getScreenLoadingConfig().isScreenEnabled(screenName);
    }

    public final boolean check(String featureName, String screenName) {
        RuntimeChecks.checkParameter(featureName, "");
        RuntimeChecks.checkParameter(screenName, "");
        return matchesScreen(featureName, screenName);
    }

    public final void executeAsync(final String featureName, final String screenName, final ResultCallback callback) {
        RuntimeChecks.checkParameter(featureName, "");
        RuntimeChecks.checkParameter(screenName, "");
        RuntimeChecks.checkParameter(callback, "");
        // Returns before the result exists.
        TaskExecutors.getBackgroundExecutor().execute(() -> deliver(callback, featureName, screenName));
    }

    private static final void deliver(ResultCallback callback, String featureName, String screenName) {
        RuntimeChecks.checkParameter(callback, "");
        RuntimeChecks.checkParameter(featureName, "");
        RuntimeChecks.checkParameter(screenName, "");
        callback.onResult(INSTANCE.matchesScreen(featureName, screenName));
    }
}
