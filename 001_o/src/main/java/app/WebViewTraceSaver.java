/*
 * Saves a web view trace into the session that matches its start time, then enforces storage
 * limits. Nothing happens while the settings are disabled or when no session matches. After a
 * successful insert, the session's count goes up by one. Its spans and the session list are then
 * trimmed to their configured limits, and any drop is recorded against that session.
 */
package app;

import o.UtilityHolder;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewTraceSaver implements WebViewTraceHandler {

    private final WebViewTraceDao sessionReader;
    private final WebViewSessionStats spanWriter;
    private final WebViewTraceSettings settings;
    private final AppLogger logger;

    public WebViewTraceSaver(WebViewTraceDao sessionReader,
                             WebViewSessionStats spanWriter,
                             WebViewTraceSettings settings,
                             AppLogger logger) {
        Intrinsics.checkNotNull(sessionReader, "");
        Intrinsics.checkNotNull(spanWriter, "");
        Intrinsics.checkNotNull(settings, "");
        Intrinsics.checkNotNull(logger, "");
        this.sessionReader = sessionReader;
        this.spanWriter = spanWriter;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public void save(WebViewTrace context, long trimmedSpanStartTimeNanos) {
        Intrinsics.checkNotNull(context, "");
        if (!settings.isEnabled()) {
            return;
        }
        final String sessionId = sessionReader.findSessionId(trimmedSpanStartTimeNanos);
        if (sessionId != null) {
            Number size = sessionReader.insert(context, trimmedSpanStartTimeNanos);
            // -1 is treated as a failed insert
            Number size2 = (size.longValue() != -1L) ? size : null;
            if (size2 != null) {
                spanWriter.incrementCount(sessionId, 1);
                // Trimming runs after the count update. If trimSpans returns 3, the session's
                // dropped count is set to 3 and logged; a result of 0 records nothing.
                int dropCount = sessionReader.trimSpans(sessionId, settings.getSpansLimit());
                // Sessions are trimmed on every successful insert, whether or not any spans were
                // dropped.
                sessionReader.trimSessions(settings.getSessionsLimit());
                Number intCount = (dropCount > 0 ? Integer.valueOf(dropCount) : null);
                if (intCount != null) {
                    int count = intCount.intValue();
                    spanWriter.setDroppedCount(sessionId, count);
                    logger.info("Web Views spans dropped count: " + count);
                }
            }
        } else {
            logger.debug("No sessions found, skipping saving WebView trace");
        }
    }

    @Override
    public void clear() {
        // Stored traces are deleted before the per-session stats are cleared.
        sessionReader.deleteAll();
        spanWriter.clear();
    }

    public static final class Empty {
        /**
         * The marker argument is ignored, and EMPTY passes null for it.
         */
        public Empty(UtilityHolder marker) {
            this();
        }

        private Empty() {
        }
    }

    public static final Empty EMPTY = new Empty(null);

}
