package core;

import kotlin.Metadata;

@Metadata(
        d2 = {"Lcom/instabug/library/OnNorlaVoLinkReady;",
                "", "onNorlaVoLinkReady", "",
                "id", "", "instabug-core_defaultUiRelease"},
        d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u00e6\u0080\u0001\u0018\u00002\u00020\u0001J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&\u00a8\u0006\u0006",
        k = 1,
        mv = {1, 8, 0},
        xi = 48
)
public interface NorlaVoLinkCallback {
    void onLinkReady(String link);
}
