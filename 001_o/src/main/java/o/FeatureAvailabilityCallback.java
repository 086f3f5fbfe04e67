package o;

import kotlin.Metadata;

@Metadata(d1 = {"Lcom/instabug/apm/configuration/cp/FeatureAvailabilityCallback;", "", "invoke", "", "isFeatureAvailable", "", "instabug-apm_defaultUiRelease"}, d2 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u00e6\u0080\u0001\u0018\u00002\u00020\u0001J\u0011\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u00a6\u0002\u00a8\u0006\u0006", d4 = 48, k = 1, mv = {1, 8, 0})
public interface FeatureAvailabilityCallback {
    void invoke(boolean isFeatureAvailable);
}
