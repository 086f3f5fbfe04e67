package o;

import kotlin.Metadata;

@Metadata(d1 = "\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\u0018\u0000 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/instabug/apm/networking/ApmNetworkInterceptorHelper;", "", "()V", "Companion", "instabug-apm_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class DeviceState {
    public static final Companion Companion = new Companion((UtilityHolder) null);

    @Metadata(d1 = "\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004J\u0006\u0010\u0005\u001a\u00020\u0004\u00a8\u0006\u0006", d2 = {"Lcom/instabug/apm/networking/ApmNetworkInterceptorHelper$Companion;", "", "()V", "isGraphQlEnabled", "", "isGrpcInterceptionEnabled", "instabug-apm_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
    public static final class Companion {
        public Companion(UtilityHolder constructorMarker) {
            this();
        }

        private Companion() {
        }

        public final boolean isGraphQlEnabled() {
            FeatureFlags flags = ApmFeatures.getActivityResultRegistry();
            if (flags != null) {
                return flags.getGraphQlFlag();
            }
            return false;
        }

        public final boolean isGrpcInterceptionEnabled() {
            FeatureFlags flags = ApmFeatures.getActivityResultRegistry();
            if (flags != null) {
                return flags.getGrpcFlag();
            }
            return false;
        }
    }
}
