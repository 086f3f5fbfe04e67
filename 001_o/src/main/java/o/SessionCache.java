package o;

import kotlin.Metadata;

import java.util.List;

import kotlin.Pair;

@Metadata(d2 = {"Lcom/instabug/library/sessionV3/cache/SessionCacheManager;", "",
        "Lcom/instabug/library/model/v3Session/c;", "session", "", "insertOrUpdate",
        "(Lcom/instabug/library/model/v3Session/c;)J", "Lcom/instabug/library/model/v3Session/m;", "status", "",
        "limit", "", "Lcom/instabug/library/model/v3Session/IBGSessions;", "querySessions",
        "(Lcom/instabug/library/model/v3Session/m;Ljava/lang/Integer;)Ljava/util/List;", "queryLastSession",
        "()Lcom/instabug/library/model/v3Session/c;", "", "trimToLimit", "(I)V", "", "oldUUID", "newUUID",
        "migrateUUID", "(Ljava/lang/String;Ljava/lang/String;)V", "from", "to", "sessionsIds", "changeSyncStatus",
        "(Lcom/instabug/library/model/v3Session/m;Lcom/instabug/library/model/v3Session/m;Ljava/util/List;)V", "ids",
        "deleteSessionByID", "(Ljava/util/List;)V", "deleteAllSessions", "()V", "", "statuses", "Lkotlin/Pair;",
        "Lcom/instabug/library/sessionV3/cache/SimpleSession;", "querySessionsIdsBySyncStatus",
        "([Lcom/instabug/library/model/v3Session/m;)Ljava/util/List;", "sessionId", "duration", "updateSessionDuration",
        "(Ljava/lang/String;J)V", "Lcom/instabug/library/sessionV3/ratingDialogDetection/i;", "ratingDialogData",
        "updateRatingDialogDetection", "(Lcom/instabug/library/sessionV3/ratingDialogDetection/i;Ljava/lang/String;)V",
        "disableSessionsSR", "(Ljava/lang/String;)V", "querySessionsStoreRatingData", "()Ljava/util/List;", "",
        "isSrEvaluated", "querySessionsBySrEvaluated", "(Z)Ljava/util/List;", "updateSrEvaluated",
        "(Ljava/lang/String;Z)V", "instabug-core_defaultUiRelease"}, d1 = "\0`\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u000e\n\u0002\u0010\u0011\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000b\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J1\u0010\r\u001a\f\u0012\u0004\u0012\u00020\u00020\u000bj\u0002`\f2\n\b\u0002\u0010\b\u001a\u0004\u0018\u00010\u00072\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\tH&\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0011\u0010\u000f\u001a\u0004\u0018\u00010\u0002H&\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0012\u001a\u00020\u00112\u0006\u0010\n\u001a\u00020\tH&\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u001f\u0010\u0017\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u0014H&\u00a2\u0006\u0004\b\u0017\u0010\u0018J1\u0010\u001c\u001a\u00020\u00112\u0006\u0010\u0019\u001a\u00020\u00072\u0006\u0010\u001a\u001a\u00020\u00072\u0010\b\u0002\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u0014\u0018\u00010\u000bH&\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u001d\u0010\u001f\u001a\u00020\u00112\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00140\u000bH&\u00a2\u0006\u0004\b\u001f\u0010 J\u000f\u0010!\u001a\u00020\u0011H&\u00a2\u0006\u0004\b!\u0010\"J9\u0010'\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u0014\u0012\u0004\u0012\u00020\u00070%j\u0002`&0\u000b2\u0012\u0010$\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00070#\"\u00020\u0007H&\u00a2\u0006\u0004\b'\u0010(J\u001f\u0010+\u001a\u00020\u00112\u0006\u0010)\u001a\u00020\u00142\u0006\u0010*\u001a\u00020\u0004H&\u00a2\u0006\u0004\b+\u0010,J#\u0010/\u001a\u00020\u00112\b\u0010.\u001a\u0004\u0018\u00010-2\b\u0010)\u001a\u0004\u0018\u00010\u0014H&\u00a2\u0006\u0004\b/\u00100J\u001b\u00101\u001a\u00020\u00112\n\b\u0002\u0010)\u001a\u0004\u0018\u00010\u0014H&\u00a2\u0006\u0004\b1\u00102J\u0015\u00103\u001a\b\u0012\u0004\u0012\u00020\u00140\u000bH&\u00a2\u0006\u0004\b3\u00104J!\u00107\u001a\f\u0012\u0004\u0012\u00020\u00020\u000bj\u0002`\f2\u0006\u00106\u001a\u000205H&\u00a2\u0006\u0004\b7\u00108J\u001f\u00109\u001a\u00020\u00112\u0006\u0010)\u001a\u00020\u00142\u0006\u00106\u001a\u000205H&\u00a2\u0006\u0004\b9\u0010:\u00a8\u0006;", k = 1, mv = {1,
        8, 0})
public interface SessionCache {
    void changeSyncStatus(com.instabug.library.model.v3Session.m from, com.instabug.library.model.v3Session.m to, List<String> sessionsIds);

    List<String> querySessionsStoreRatingData();

    void deleteAllSessions();

    void deleteSessionByID(List<String> ids);

    void disableSessionsSR(String sessionId);

    long insertOrUpdate(SessionRecord session);

    void migrateUUID(String oldUUID, String newUUID);

    SessionRecord queryLastSession();

    List<SessionRecord> querySessions(com.instabug.library.model.v3Session.m status, Integer limit);

    List<SessionRecord> querySessionsBySrEvaluated(boolean isSrEvaluated);

    List<Pair<String, com.instabug.library.model.v3Session.m>> querySessionsIdsBySyncStatus(com.instabug.library.model.v3Session.m... statuses);

    void trimToLimit(int limit);

    void updateRatingDialogDetection(RatingDialogData ratingDialogData, String sessionId);

    void updateSessionDuration(String sessionId, long duration);

    void updateSrEvaluated(String sessionId, boolean isSrEvaluated);

    abstract class DefaultImpls {
        public static List querySessions$default(SessionCache sessionCache, com.instabug.library.model.v3Session.m status, Integer limit, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: querySessions");
            }
            if ((mask & 1) != 0) {
                status = null;
            }
            if ((mask & 2) != 0) {
                limit = null;
            }
            return sessionCache.querySessions(status, limit);
        }

        public static void changeSyncStatus$default(SessionCache sessionCache, com.instabug.library.model.v3Session.m from, com.instabug.library.model.v3Session.m to, List sessionsIds, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeSyncStatus");
            }
            if ((mask & 4) != 0) {
                sessionsIds = null;
            }
            sessionCache.changeSyncStatus(from, to, sessionsIds);
        }

        public static void disableSessionsSR$default(SessionCache sessionCache, String sessionId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disableSessionsSR");
            }
            if ((mask & 1) != 0) {
                sessionId = null;
            }
            sessionCache.disableSessionsSR(sessionId);
        }
    }
}
