package core;

import o.SessionMetadata;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\b\u00e6\u0080\u0001\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lcom/instabug/library/SessionSyncListener;", "", "onSessionReadyToSync", "", "metadata", "Lcom/instabug/library/norlavo/model/SessionMetadata;", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public interface SessionSyncListener {
    boolean onSessionReadyToSync(SessionMetadata metadata);
}
