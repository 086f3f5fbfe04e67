/*
 * Pairs a UI loading metric handler with a UI trace id as a value object whose equality, hash and
 * string form use both fields.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenLoadingWrapper {
    private final UiLoadingMetricHandler uiLoadingMetricHandler;
    private long uiTraceId;

    @Override
    public String toString() {
        return "ScreenLoadingWrapper(uiLoadingMetricHandler=" + uiLoadingMetricHandler + ", uiTraceId=" + uiTraceId + ")";
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: handler hash 7 and trace id 5 give 7*31 + 5 = 222,
        // since Long.hashCode of a small non-negative id is the id itself.
        return (uiLoadingMetricHandler.hashCode() * 31) + Long.hashCode(uiTraceId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenLoadingWrapper)) {
            return false;
        }
        ScreenLoadingWrapper other = (ScreenLoadingWrapper) obj;
        if (!Intrinsics.areEqual(this.uiLoadingMetricHandler, other.uiLoadingMetricHandler)) {
            return false;
        }
        if (this.uiTraceId == other.uiTraceId) {
            return true;
        }
        return false;
    }

    public final long getUiTraceId() {
        return this.uiTraceId;
    }

    public final UiLoadingMetricHandler getUiLoadingMetricHandler() {
        return this.uiLoadingMetricHandler;
    }

    /**
     * A null handler throws NullPointerException from Intrinsics.checkNotNull; any trace id,
     * including zero or negative, is accepted.
     */
    public ScreenLoadingWrapper(UiLoadingMetricHandler uiLoadingMetricHandler, long uiTraceId) {
        Intrinsics.checkNotNull(uiLoadingMetricHandler, "");
        this.uiLoadingMetricHandler = uiLoadingMetricHandler;
        this.uiTraceId = uiTraceId;
    }
}
