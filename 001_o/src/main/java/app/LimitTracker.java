/*
 * Narrows a ValueHolder's max to the smallest limit reported and marks it finished when told there
 * is a next step.
 */
package app;

import o.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LimitTracker implements LimitListener {
    private final ValueHolder holder;

    @Override
    public void onLimit(int limit) {
        ValueHolder valueHolder = this.holder;
        int max = valueHolder.getMax();
        // -1 means no max yet: from -1, limit 50 sets 50; then 20 gives 20, and 80 keeps 20.
        valueHolder.setMax(max != -1 ? Math.min(limit, valueHolder.getMax()) : limit);
    }

    @Override
    public void onDone(boolean hasNext) {
        ValueHolder valueHolder = this.holder;
        if (hasNext) {
            valueHolder.setFinished(true);
        }
    }

    public LimitTracker(ValueHolder holder) {
        Intrinsics.checkNotNull(holder, "");
        this.holder = holder;
    }
}
