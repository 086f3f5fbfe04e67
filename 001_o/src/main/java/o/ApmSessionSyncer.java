/*
 * Decides when stored APM sessions should be sent, and sends them through a chunk sender. A sync
 * first takes the store's ready sessions as one batch. When there are none, it walks the stored
 * sessions in order and groups them into a chunk that stays within per-request limits. Each
 * session that gets sent is first filled in by several resolvers and an optional hook. The shared
 * callback clears sync state on success and then starts the next chunk, so chunks go out one after
 * another, and a rate-limit failure also moves on to the next chunk.
 */
package o;

import core.SessionSyncListener;

import java.util.ArrayList;
import java.util.List;

public class ApmSessionSyncer implements SessionSyncer {

    private ApmLogger logger = ServiceLocator.getApmLogger();
    private ApmSettings settings = ServiceLocator.getApmSettings();
    private SessionStore sessionStore = ServiceLocator.getSessionStore();
    /**
     * Set whenever a non-empty batch reaches syncSessions and never reset here; once set, a later
     * empty batch records the sync completion time.
     */
    public boolean syncedLegacy = false;

    /**
     * Shared by every send. The network layer reports the result as an untyped object, which is
     * cast to a response on success or to a throwable on failure.
     */
    public NetworkRequest.Callbacks callback = new NetworkRequest.Callbacks() {
        @Override
        public void onSucceeded(Object obj) {
            onSuccess((RequestResponse) obj);
        }

        @Override
        public void onFailed(Object obj) {
            onError((Throwable) obj);
        }

        public void onSuccess(RequestResponse response) {
            // Success resets the store's sync status and clears the pending request time before
            // notifying the optional listener. It then sends the next chunk, so sending continues
            // until a chunk comes out empty and nothing more is sent.
            ApmSessionSyncer.this.sessionStore.setSyncStatus(0);
            ApmSessionSyncer.this.settings.setPendingRequestTime(0);
            SessionSyncListener syncListener = ServiceLocator.getSessionSyncListener();
            if (syncListener != null) {
                syncListener.onSessionsSynced();
            }
            ApmSessionSyncer.this.syncNextChunk();
        }

        public void onError(Throwable th) {
            // A rate-limit failure records the period and moves on to the next chunk. Other errors
            // are only logged when they carry a message, and a null throwable is ignored.
            if (th instanceof com.instabug.library.networkv2.RateLimitedException) {
                ApmSessionSyncer.this.handleRateLimited((com.instabug.library.networkv2.RateLimitedException) th);
            } else if (th != null && th.getMessage() != null) {
                ApmSessionSyncer.this.logger.logError(th.getMessage());
            }
        }
    };
    private KeyResolver keyResolver = ServiceLocator.getKeyResolver();
    private TypeResolver typeResolver = ServiceLocator.getTypeResolver();
    private CounterResolver counterResolver = ServiceLocator.getCounterResolver();
    private DurationResolver durationResolver = ServiceLocator.getDurationResolver();
    private StatusResolver statusResolver = ServiceLocator.getStatusResolver();
    ChunkSender chunkSender = ServiceLocator.getChunkSender();
    private ExtraResolver extraResolver = ServiceLocator.getExtraResolver();
    private PropertiesResolver properties = ServiceLocator.getPropertiesResolver();

    private int getChunkLimit() {
        ChunkConfig config = getConfig();
        // Falls back to 200 when no chunk config is provided; the request and session limit
        // getters below use the same default.
        return config != null ? config.getItemLimit() : 200;
    }

    private long getLimitFor(String launchType) {
        return this.settings.getLaunchesLimit(launchType);
    }

    private int getMaxRequests() {
        LimitConfig session = getLimitConfig();
        return session != null ? session.getRequestLimit() : 200;
    }

    private int getMaxSessions() {
        SessionLimitConfig attr = ServiceLocator.getSessionLimitConfig();
        return attr != null ? attr.getSessionLimit() : 200;
    }

    private boolean exceedsLimits(int hotLaunches, int coldLaunches, int warmLaunches, int networkLogCount, int traceCount, int uiTraceCount, int experimentCount, int fragmentSpanCount, int webViewTraceCount, int eventCount, int customSpanCount) {
        // True when any running total is strictly above its limit, so a total equal to its limit
        // still fits. Launch limits are looked up in settings by the type names hot, cold and
        // warm.
        return hotLaunches > getLimitFor("hot") || coldLaunches > getLimitFor("cold") || warmLaunches > getLimitFor("warm") || networkLogCount > this.settings.getNetworkLogsLimit() || traceCount > this.settings.getTracesLimit() || uiTraceCount > this.settings.getUiTracesLimit() || experimentCount > this.settings.getExperimentsLimit() || fragmentSpanCount > this.settings.getFragmentSpansLimit() || webViewTraceCount > getMaxRequests() || eventCount > getMaxSessions() || customSpanCount > getChunkLimit();
    }

    @Override
    public boolean shouldSync() {
        if (!this.settings.isSyncEnabled()) {
            return false;
        }
        // Requires sync to be enabled. After that, either periodic sync is on and the interval has
        // elapsed, or immediate sync is on and the trigger is set.
        return (this.settings.isPeriodicSyncEnabled() && isRateLimitWindowElapsed()) || canSendSessions();
    }

    private boolean isRateLimitWindowElapsed() {
        // The interval is stored in seconds and scaled to milliseconds. For example, 60 s becomes
        // 60000 ms: a last sync 59999 ms ago does not yet qualify, while one 60000 ms ago does.
        return System.currentTimeMillis() - this.settings.getLastSyncTime() >= this.settings.getSyncIntervalSeconds() * 1000L;
    }

    private boolean canSendSessions() {
        return this.settings.isImmediateSyncEnabled() && ServiceLocator.getSessionSyncTrigger().isTriggered();
    }

    private static ChunkConfig getConfig() {
        return ApmComponents.INSTANCE.provideChunkConfig();
    }

    public static SessionExpander getSessionExpander() {
        return ApmExtensions.DEFAULT.provideSessionExpander();
    }

    public static LimitConfig getLimitConfig() {
        return ApmExtensions.DEFAULT.provideLimitConfig();
    }

    private static SessionHook getSessionHook() {
        return ApmComponents.INSTANCE.provideSessionHook();
    }

    private void logRateLimitMessage() {
        ApmLogger apmLogger = this.logger;
        apmLogger.logWarning(String.format(
            "You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits",
            "APM"));
    }

    private ApmSession fetchSession(String afterId) {
        // Returns the stored session that follows afterId, enriched in place, or null once no
        // further session remains.
        ApmSession session = this.sessionStore.getSessionAfter(afterId);
        if (session != null) {
            enrichSession(session);
        }
        return session;
    }

    /**
     * Fills in the session's data from each resolver, keyed by its id. The key, extra and property
     * resolvers and the expander are null-checked, while the type, counter, duration and status
     * resolvers are called directly. When an expander is present, its result replaces the keys set
     * just above. The hook runs last, so it receives the completed session.
     */
    private void enrichSession(ApmSession session) {
        if (session != null) {
            String id = session.getId();
            KeyResolver bugResolver = this.keyResolver;
            if (bugResolver != null) {
                session.setKeys(bugResolver.resolveKeys(id));
            }
            session.setTypes(this.typeResolver.resolveTypes(id));
            session.setCounters(this.counterResolver.resolveCounters(id));
            session.setDurations(this.durationResolver.resolveDurations(id));
            session.setStatuses(this.statusResolver.resolveStatuses(id));
            SessionExpander sessionExpander = getSessionExpander();
            if (sessionExpander != null) {
                session.setKeys(sessionExpander.expand(id));
            }
            ExtraResolver userStepResolver = this.extraResolver;
            if (userStepResolver != null) {
                session.setExtras(userStepResolver.resolveExtras(id));
            }
            PropertiesResolver dataMaskingResolver = this.properties;
            if (dataMaskingResolver != null) {
                session.setProperties(dataMaskingResolver.resolveProperties(id));
            }
            applySessionHook(session, id);
        }
    }

    private static void applySessionHook(ApmSession session, String id) {
        SessionHook sessionHook = getSessionHook();
        if (sessionHook != null) {
            sessionHook.onSessionPrepared(id, session);
        }
    }

    private void syncSessions(List<ApmSession> list) {
        // A non-empty batch is marked in the store with status 0 before sending. If settings
        // report a rate limit, nothing is sent and the rate-limit path moves on instead.
        if (!list.isEmpty()) {
            this.syncedLegacy = true;
            ArrayList sessionIds = new ArrayList();
            for (ApmSession session : list) {
                sessionIds.add(session.getId());
            }
            this.sessionStore.markSessions(sessionIds, 0);
            if (this.settings.isSyncEnabled()) {
                this.logger.logDebug("SDK will send APM sessions on legacy APM sessions URL");
            }
            if (this.settings.isRateLimited()) {
                onRateLimited();
                return;
            }
            // Records when this request started; the success callback resets it to 0.
            this.settings.setPendingRequestTime(System.currentTimeMillis());
            this.chunkSender.sendSessions(list, this.callback);
        } else if (this.syncedLegacy) {
            this.settings.setSyncCompletedAt(System.currentTimeMillis());
        }
    }

    private void onRateLimited() {
        // Logs the rate-limit warning, resets the store's sync status and continues with the next
        // chunk.
        logRateLimitMessage();
        this.sessionStore.setSyncStatus(0);
        syncNextChunk();
    }

    private void handleRateLimited(com.instabug.library.networkv2.RateLimitedException rateLimitedException) {
        // The value read from the exception is stored as the rate-limit period before moving on.
        this.settings.setRateLimitPeriod(rateLimitedException.JNIDtsCfgAndr_getApkName());
        onRateLimited();
    }

    @Override
    public void syncIfNeeded() {
        if (shouldSync()) {
            sync();
        }
    }

    @Override
    public void syncIfNeededOrForced(boolean force) {
        // force skips the shouldSync checks, so a forced sync runs even when sync is disabled in
        // settings.
        if (force || shouldSync()) {
            sync();
        }
    }

    public void sync() {
        // Ready sessions go out as one batch without the chunk limits; chunked sending starts only
        // when there are none.
        List<ApmSession> sessions = this.sessionStore.getReadySessions();
        if (!sessions.isEmpty()) {
            for (ApmSession session : sessions) {
                enrichSession(session);
            }
            syncSessions(sessions);
            return;
        }
        syncNextChunk();
    }

    // Walks the stored sessions one after another ("-1" starts at the first) and sends
    // as many as fit until adding the next one would exceed a per-request limit.
    private void syncNextChunk() {
        ArrayList<ApmSession> chunk = new ArrayList<>();
        ApmSession session;
        // Key for the store lookup, where "-1" starts at the first session. After each accepted
        // session it advances to that session's id.
        String lastId = "-1";
        int hotLaunches = 0;
        int coldLaunches = 0;
        int warmLaunches = 0;
        int networkLogCount = 0;
        int traceCount = 0;
        int eventCount = 0;
        int uiTraceCount = 0;
        int experimentCount = 0;
        int fragmentSpanCount = 0;
        int webViewTraceCount = 0;
        int customSpanCount = 0;
        do {
            session = fetchSession(lastId);
            if (session != null) {
                List<AppLaunch> appLaunches = session.getAppLaunches();
                if (appLaunches != null) {
                    for (AppLaunch appLaunch : appLaunches) {
                        // The type is compared with equals called on the literal, so a null type,
                        // or any type other than warm or cold, counts as a hot launch.
                        if ("warm".equals(appLaunch.getType())) {
                            warmLaunches++;
                        } else if ("cold".equals(appLaunch.getType())) {
                            coldLaunches++;
                        } else {
                            hotLaunches++;
                        }
                    }
                }
                List networkLogs = session.getNetworkLogs();
                // Null lists count as zero. Each total includes the current session before the
                // limit check runs.
                networkLogCount += networkLogs != null ? networkLogs.size() : 0;
                List traces = session.getTraces();
                traceCount += traces != null ? traces.size() : 0;
                eventCount += session.getEventCount();
                List uiTraces = session.getUiTraces();
                uiTraceCount += uiTraces != null ? uiTraces.size() : 0;
                List experiments = session.getExperiments();
                experimentCount += experiments != null ? experiments.size() : 0;
                List fragmentSpans = session.getFragmentSpans();
                fragmentSpanCount += fragmentSpans != null ? fragmentSpans.size() : 0;
                List webViewTraces = session.getWebViewTraces();
                webViewTraceCount += webViewTraces != null ? webViewTraces.size() : 0;
                List customSpans = session.getCustomSpans();
                customSpanCount += customSpans != null ? customSpans.size() : 0;
                // The session that pushes a total over its limit ends the walk and is not added.
                // For example, with a network log limit of 100 and 60 logs already in the chunk, a
                // session with 50 logs brings the total to 110, so the walk stops and the chunk
                // keeps 60. If the very first session exceeds a limit, the chunk stays empty.
                if (exceedsLimits(hotLaunches, coldLaunches, warmLaunches, networkLogCount, traceCount, uiTraceCount, experimentCount, fragmentSpanCount, webViewTraceCount, eventCount, customSpanCount)) {
                    break;
                }
                chunk.add(session);
                lastId = session.getId();
            }
        } while (session != null);
        // Sends the chunk once; an empty chunk sends nothing and so ends the chain of callbacks.
        syncSessions(chunk);
        ApmLogger apmLogger = this.logger;
        apmLogger.logDebug("syncNextSessionsChunk: " + chunk.size());
    }
}
