package o;

import kotlin.Metadata;

@Metadata(d2 = {"Lcom/instabug/bug/ProactiveReportingConfigs;", "", "enabled", "", "detectionGap", "", "modalsGap", "(ZJJ)V", "getDetectionGap", "getModalsGap", "isEnabled", "Builder", "instabug-bug_defaultUiRelease"}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\t\n\u0002\b\u0007\u0018\u00002\u00020\u0001:\u0001\u000bB\u001f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0007J\u0006\u0010\b\u001a\u00020\u0005J\u0006\u0010\t\u001a\u00020\u0005J\u0006\u0010\n\u001a\u00020\u0003R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f", k = 1, mv = {1, 8, 0}, xi = 48)
public final class ProactiveReportingConfigs {
    private final long detectionGap;
    private final boolean enabled;
    private final long modalsGap;

    @Metadata(d2 = {"Lcom/instabug/bug/ProactiveReportingConfigs$Builder;", "", "()V", "detectionGap", "", "enabled", "", "modalsGap", "build", "Lcom/instabug/bug/ProactiveReportingConfigs;", "isEnabled", "setGapBetweenModals", "setModalDelayAfterDetection", "instabug-bug_defaultUiRelease"}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\b\u001a\u00020\tJ\u000e\u0010\n\u001a\u00020\u00002\u0006\u0010\u0005\u001a\u00020\u0006J\u000e\u0010\u000b\u001a\u00020\u00002\u0006\u0010\u0007\u001a\u00020\u0004J\u000e\u0010\f\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\r", k = 1, mv = {1, 8, 0}, xi = 48)
    public static final class Builder {
        private long detectionGap;
        private boolean enabled;
        private long modalsGap;

        public final Builder setModalDelayAfterDetection(long detectionGap) {
            this.detectionGap = detectionGap;
            return this;
        }

        public final Builder setGapBetweenModals(long modalsGap) {
            this.modalsGap = modalsGap;
            return this;
        }

        public final Builder isEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public final ProactiveReportingConfigs build() {
            return new ProactiveReportingConfigs(this.enabled, this.detectionGap, this.modalsGap, null);
        }
    }

    private ProactiveReportingConfigs(boolean enabled, long detectionGap, long modalsGap) {
        this.enabled = enabled;
        this.detectionGap = detectionGap;
        this.modalsGap = modalsGap;
    }

    public ProactiveReportingConfigs(boolean enabled, long detectionGap, long modalsGap, UtilityHolder marker) {
        this(enabled, detectionGap, modalsGap);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final long getDetectionGap() {
        return this.detectionGap;
    }

    public final long getModalsGap() {
        return this.modalsGap;
    }
}
