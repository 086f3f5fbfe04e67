/*
 * Saves spans for a session into the session store, trimmed to a configured limit, and records
 * saved and dropped counts in the fault solution list. loadSessions never returns null and
 * substitutes an empty list. Nothing is saved when spans are disabled, when the lookup gives no id
 * or -1, or when the id is null.
 */
package o;

import java.util.List;

public final class ManualFaultCodes implements SpanSaver {
    private final SessionStore sessionStore;
    private final FaultSolutionList faultSolutionList;
    private final SpanConfig spanConfig;
    private final ModulesInfo modulesInfo;

    @Override
    public void flush() {
        sessionStore.clear();
        faultSolutionList.clearDropped();
    }

    @Override
    public List loadSessions(String id) {
        Preconditions.checkNotNull(id, "");
        List result = sessionStore.getSessions(id);
        return result == null ? EmptyLists.empty() : result;
    }

    @Override
    public void saveSpans(FormattingType compose, String id) {
        Preconditions.checkNotNull(compose, "");
        if (id != null) {
            // When spans are disabled the store is not queried and spanId stays null, so the save
            // is skipped.
            Long spanId = spanConfig.isEnabled() ? this.sessionStore.findSpanId(compose, id) : null;
            Long spanIdOrNull;

            // -1 is treated like no result, so findSpanId returning -1 leads to no save.
            if (spanId != null && spanId == -1L) {
                spanIdOrNull = null;
            } else {
                spanIdOrNull = spanId;
            }
            if (spanIdOrNull != null) {

                faultSolutionList.markSaved(id, 1);

                int dropped = this.sessionStore.deleteSpans(id, spanConfig.getLimit());
                // Commit runs after deletion whether or not any span was dropped.
                this.sessionStore.commit(spanConfig.getName());
                Number droppedCount;

                // Only a positive count is recorded: deleteSpans returning 3 updates the list and
                // logs 3, while returning 0 does neither.
                if (dropped > 0) {
                    droppedCount = dropped;
                } else {
                    droppedCount = null;
                }
                if (droppedCount != null) {
                    int numDropped = droppedCount.intValue();

                    faultSolutionList.updateDropped(id, numDropped);
                    this.modulesInfo.info("Composable spans dropped count: " + numDropped);
                }

            }
        } else {
            this.modulesInfo.warn("No sessions found, skipping saving compose spans");
        }
    }

    public ManualFaultCodes(
            SessionStore sessionStore,
            FaultSolutionList faultSolutionList,
            SpanConfig spanConfig,
            ModulesInfo modulesInfo) {
        Preconditions.checkNotNull(sessionStore, "");
        Preconditions.checkNotNull(faultSolutionList, "");
        Preconditions.checkNotNull(spanConfig, "");
        Preconditions.checkNotNull(modulesInfo, "");
        this.sessionStore = sessionStore;
        this.faultSolutionList = faultSolutionList;
        this.spanConfig = spanConfig;
        this.modulesInfo = modulesInfo;
    }
}
