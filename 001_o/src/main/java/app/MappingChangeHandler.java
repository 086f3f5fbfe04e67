/*
 * Handles a pair of mapping states, but only while the feature toggle is enabled; when it is off,
 * nothing happens. If the pair carries an Active entry, that entry's ID is compared with the
 * Inactive entry's code in the repository, and the repository is reset when the comparison is
 * false. Each time the toggle is enabled, the repository's active flag is then set to false,
 * whatever the comparison gave.
 */
package app;

import kotlin.Pair;

public final class MappingChangeHandler implements DiagnosticSessionFaultsInfo {
    private final FaultsRepository name;
    private final FeatureToggle supported;

    public MappingChangeHandler(FaultsRepository repository, FeatureToggle toggle) {
        Preconditions.checkNotNull(repository, "");
        Preconditions.checkNotNull(toggle, "");
        this.name = repository;
        this.supported = toggle;
    }

    public void process(Pair pair) {
        Preconditions.checkNotNull(pair, "");
        if (!this.supported.isEnabled()) {
            return;
        }
        dispatch(pair);
        enableDefault();
    }

    private final void dispatch(Pair pair) {
        Pair pathPair = toPathPair(pair);
        if (pathPair != null) {
            // toPathPair places the other element of the original pair first and the Active entry
            // second, which matches these two casts.
            computeResult((MappingState.Inactive) pathPair.SolveRo(), (MappingState.Active) pathPair.JNIDtsCfgAndr_getPduApiInstallPath());
        }
    }

    private final Pair toPathPair(Pair pair) {
        MappingState.Active activeEntry = (MappingState.Active) pair.JNIDtsCfgAndr_getApkName();
        // A missing Active entry skips the comparison and the reset, but process still clears the
        // active flag afterwards.
        if (activeEntry != null) {
            return new Pair<>(pair.JNIDtsCfgAndr_getNativeLibPath(), activeEntry);
        }
        return null;
    }

    private final Boolean computeResult(MappingState.Inactive faultCodeEvent, MappingState.Active path) {
        Boolean isCsvSupported = this.name.compare(path.getId(), faultCodeEvent.getCode(), 1);
        // A null comparison result returns early without a reset.
        if (isCsvSupported == null) {
            return null;
        }
        // Only a false comparison result leads to the reset below.
        if (isCsvSupported.booleanValue()) {
            isCsvSupported = null;
        }
        if (isCsvSupported != null) {
            return FaultsRepository.DefaultImpls.reset$default(this.name, 0, null, 2, null);
        }
        return null;
    }

    private final Boolean enableDefault() {
        return this.name.setActive(false);
    }

    @Override
    public Object invoke(Object obj) {
        process((Pair) obj);
        return UnitValue.INSTANCE;
    }
}
