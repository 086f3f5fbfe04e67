package o;

import kotlin.Metadata;

@Metadata(
        d2 = {"Lcom/instabug/library/featuresflags/configs/FeatureFlagsConfigsProvider;", "", "mode", "", "getMode$annotations", "()V", "getMode", "()I", "setMode", "(I)V", "storeLimit", "getStoreLimit", "setStoreLimit", "instabug-core_defaultUiRelease"},
        d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\n\bf\u0018\u00002\u00020\u0001R\"\u0010\u0002\u001a\u00020\u00038&@&X\u00a7\u000e\u00a2\u0006\u0012\u0012\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u0018\u0010\n\u001a\u00020\u0003X\u00a6\u000e\u00a2\u0006\f\u001a\u0004\b\u000b\u0010\u0007\"\u0004\b\f\u0010\t\u00a8\u0006\r",
        k = 1,
        mv = {1, 8, 0},
        xi = 48
)
public interface FeatureFlagsConfigsProvider {
    int getMode();

    void setMode(int mode);

    int getStoreLimit();

    void setStoreLimit(int storeLimit);
}
