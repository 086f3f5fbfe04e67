/*
 * Implements TokenMatcher by passing the matched flag straight through to a ValueStart and
 * reporting a pending token whenever the MatchContext says it is at its end.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContextualTokenMatcher implements TokenMatcher {
    private final ValueStart start;
    private final MatchContext context;

    public ContextualTokenMatcher(ValueStart start, MatchContext context) {
        Intrinsics.checkNotNullParameter(start, "");
        Intrinsics.checkNotNullParameter(context, "");
        this.start = start;
        this.context = context;
    }

    @Override
    public boolean hasPendingToken() {
        return context.isContextEnd();
    }

    @Override
    public boolean isMatchOk() {
        // Both must hold, so a recorded match is not reported as ok while FeatureFlags is
        // disabled.
        return isMatched() && FeatureFlags.isEnabled();
    }

    @Override
    public boolean isMatched() {
        return start.isMatched();
    }

    @Override
    public void setMatched(boolean matched) {
        start.setMatched(matched);
    }

    @Override
    public int getPriority() {
        return 100;
    }
}
