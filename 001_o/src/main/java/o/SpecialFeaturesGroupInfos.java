/*
 * Reacts to each new session by scheduling an update on an executor. The executor and a
 * SpecialFeaturesInfo are each read from a provider when used. The two visibility checkers are
 * merged and pushed into that info.
 */
package o;

import java.util.concurrent.Executor;

public final class SpecialFeaturesGroupInfos implements SessionListener {
    /**
     * Gives the Executor, cast on each use.
     */
    private final ValueProvider executorProvider;
    private final ValueProvider infoProvider;

    public SpecialFeaturesGroupInfos(ValueProvider executorProvider, ValueProvider specialFeaturesInfoProvider) {
        Preconditions.checkNotNull(executorProvider, "");
        Preconditions.checkNotNull(specialFeaturesInfoProvider, "");
        this.executorProvider = executorProvider;
        this.infoProvider = specialFeaturesInfoProvider;
    }

    @Override
    public void onNewSessionStarted(final VisibilityChecker visibilityChecker, final VisibilityChecker visibilityChecker2) {
        Preconditions.checkNotNull(visibilityChecker, "");
        ((Executor) executorProvider.get()).execute(() -> updateInfo(SpecialFeaturesGroupInfos.this, visibilityChecker, visibilityChecker2));
    }

    /**
     * Reads the info from its provider when the task runs, not when it is scheduled. A null result
     * skips the update.
     */
    private static final void updateInfo(SpecialFeaturesGroupInfos groupInfos, VisibilityChecker visibilityChecker, VisibilityChecker visibilityChecker2) {
        Preconditions.checkNotNull(groupInfos, "");
        Preconditions.checkNotNull(visibilityChecker, "");
        SpecialFeaturesInfo info = (SpecialFeaturesInfo) groupInfos.infoProvider.get();
        if (info != null) {
            info.update(VisibilityMerger.merge(visibilityChecker, visibilityChecker2));
        }
    }
}
