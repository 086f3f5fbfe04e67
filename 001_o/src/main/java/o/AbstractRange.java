/*
 * Generic min/max range whose arithmetic is delegated to a RangeMath strategy. Every mutator
 * funnels into setMin, setMax or setMinMaxForced, and these report old and new bounds to
 * registered observers under a lock on the range. Clipping, union and factor-based setters compute
 * new bounds and then go through setMinMax, which skips writes that change nothing.
 */
package o;

import com.ixvevio.data.model.RangeClipMode;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Abstract wrapper for <code>max</code> and <code>min</code> values
 * of a given range. The comparable limitation provide common homogeneous
 * methods over the <code>max</code> and <code>min</code> parameters.
 *
 * Changes made through {@link AbstractRange#setMin(Comparable) setMin},
 * {@link AbstractRange#setMax(Comparable) setMax} and
 * {@link AbstractRange#setMinMaxForced(Comparable, Comparable) setMinMaxForced} are reported
 * to the observers added with {@link AbstractRange#addObserver(RangeChangeObserver) addObserver}.
 */
public abstract class AbstractRange<T extends Comparable<T>> implements ValueRange<T> {

    /**
     * Bounds are kept exactly as given; nothing forces min <= max, and isValidRange only reports
     * the order.
     */
    private T max;
    private T min;
    /**
     * Strategy used for comparison, subtraction, zero and double conversion.
     */
    protected final RangeMath<T> behavior;
    /**
     * Each instance starts with its own empty list; adding, removing and notifying all lock on
     * this range.
     */
    private final ArrayList<RangeChangeObserver<T>> observers = new ArrayList<>();

    /**
     * Protected range construction
     * requires a min value, a max
     * value and a RangeMath implementation.
     *
     */
    protected AbstractRange(final T min, final T max, final RangeMath<T> behavior) {
        // Stores the bounds without checking their order and without notifying anyone.
        this.max = max;
        this.min = min;
        this.behavior = behavior;
    }

    /**
     * Private method for clamping the range given
     * min and max values to this specific range.
     *
     */
    private void clampRange(T min, T max) {
        // The new min is the larger of the current and given min, capped at the given max.
        // Example: the range [2,10] clipped to [5,8] gives min 5.
        T clampedMin = this.behavior.compare(this.min, min) < 0 ? min : this.min;
        if (this.behavior.compare(clampedMin, max) > 0) {
            clampedMin = max;
        }
        // The max becomes the smaller of the current and given max: [2,10] keeps 8, while [2,6]
        // clipped to [5,8] keeps 6.
        if (this.behavior.compare(this.max, max) <= 0) {
            max = this.max;
        }
        // If the resulting max fell below the given min, the given min is used as max instead;
        // [2,6] clipped to [5,8] ends as [5,6].
        this.setMinMax(clampedMin, this.behavior.compare(max, min) >= 0 ? max : min);
    }

    /**
     * Protected range for clone pattern
     *
     */
    protected AbstractRange(AbstractRange<T> range, final RangeMath<T> behavior) {
        // Min and max references are shared with the source, but observers are not carried over,
        // since the new instance gets a fresh list.
        this(range.min, range.max, behavior);
    }

    /**
     * {@inheritDoc}
     * @see Cloneable
     */
    @Override
    public abstract ValueRange<T> cloneRange() throws CloneNotSupportedException;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return this.cloneRange();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final RangeMath<T> getMath() {
        return this.behavior;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final T getMin() {
        return this.min;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final T getMax() {
        return this.max;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public T getDiff() {
        // Width of the range, computed as max minus min by the strategy.
        return this.behavior.subtract(this.max, this.min);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValidRange() {
        // Uses the values' natural compareTo rather than the strategy; equal bounds count as
        // valid.
        return this.min.compareTo(this.max) <= 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean contains(final T value) {
        // Both ends are inclusive.
        return this.min.compareTo(value) <= 0 && this.max.compareTo(value) >= 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMin(final T min) {
        // Nothing is notified when the value is unchanged.
        if (Objects.equals(this.min, min)) {
            // No edit to do
            return;
        }

        final T oldMin = this.min;
        this.min = min;
        final T oldMax = this.max;
        // Operation id 2 marks a min-only change; the max is reported as both old and new.
        this.notifyObservers(oldMin, oldMax, min, oldMax, 2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMax(final T max) {
        if (Objects.equals(this.max, max)) {
            // No edit to do
            return;
        }

        final T oldMax = this.max;
        this.max = max;
        final T oldMin = this.min;
        // Operation id 1 marks a max-only change.
        this.notifyObservers(oldMin, oldMax, oldMin, max, 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMinMax(final T min, final T max) {
        // Skips only when both bounds are unchanged; otherwise the forced path notifies with id 0.
        if (Objects.equals(this.min, min) && Objects.equals(this.max, max)) {
            // No edit to do
            return;
        }

        this.setMinMaxForced(min, max);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clipWithMode(final ValueRange<T> range, final RangeClipMode mode) {
        T min;
        T max;
        // Min takes the other range's min and keeps this max, Max keeps this min and takes the
        // other's max, and any other mode takes both, all before clamping.
        switch (mode) {
            case Min:
                min = range.getMin();
                max = this.max;
                break;

            case Max:
                min = this.min;
                max = range.getMax();
                break;

            default:
                min = range.getMin();
                max = range.getMax();
                break;
        }
        this.clampRange(min, max);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMinMaxDouble(final double minFactor, final double maxFactor) {
        // The factors become bounds through the strategy's fromDouble and then pass the same
        // no-change check.
        this.setMinMax(
                this.behavior.fromDouble(minFactor),
                this.behavior.fromDouble(maxFactor)
        );
    }

    /**
     * {@inheritDoc}
     */

    @Override
    public boolean isDefined() {
        return ComparableUtils.isValidComparable(this.min)
                && ComparableUtils.isValidComparable(this.max);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isZero() {
        // True when max minus min equals the strategy's zero.
        return this.getDiff().compareTo(this.behavior.getZero()) == 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMinMaxForced(final T min, final T max) {
        // Writes and notifies even when the values are unchanged, with operation id 0.
        final T oldMin =  this.min;
        final T oldMax = this.max;
        this.min = min;
        this.max = max;
        this.notifyObservers(oldMin, oldMax, min, max, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMinMaxFrom(final ValueRange<T> range) {
        this.setMinMax(range.getMin(),range.getMax());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMinMaxDoubleForced(final double minFactor, final double maxFactor) {
        this.setMinMaxForced(
                this.behavior.fromDouble(minFactor),
                this.behavior.fromDouble(maxFactor)
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void unionWith(final T minBound, final T maxBound) {
        // The bounds are widened through ComparableUtils and then applied through setMinMax.
        this.setMinMax(
                ComparableUtils.min(this.min, minBound),
                ComparableUtils.max(this.max, maxBound)
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void unionWithRange(final ValueRange<T> range) {
        this.unionWith(range.getMin(), range.getMax());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void addObserver(RangeChangeObserver<T> observer) {
        Checks.checkNotNull(observer, "observer");
        synchronized (this) {
            ListUtils.addIfAbsent(this.observers, observer);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeObserver(RangeChangeObserver<T> observer) {
        synchronized (this) {
            this.observers.remove(observer);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void clipTo(final ValueRange<T> range) {
        this.clampRange(range.getMin(), range.getMax());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setMinMaxWithLimit(final double minFactor, final double maxFactor, final ValueRange<T> bounds) {
        // The factors are limited to the bounds range. Example: factors (-5, 50) within [0, 20]
        // become setMinMaxDouble(0, 20).
        this.setMinMaxDouble(Math.max(minFactor, bounds.getMinAsDouble()), Math.min(maxFactor, bounds.getMaxAsDouble()));
    }

    private void notifyObservers(final T oldMin, final T oldMax, final T min, final T max, final int operationId) {
        synchronized (this) {
            // Observers are called synchronously while the lock on this range is held.
            final int count = this.observers.size();
            for (int i = 0; i < count; i++) {
                this.observers.get(i).onRangeChanged(oldMin, oldMax, min, max, operationId);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        else if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        // An exact class match is required, so different subclasses with the same bounds are not
        // equal.
        @SuppressWarnings("unchecked")
        final AbstractRange<T> that = (AbstractRange<T>) obj;

        return this.max.equals(that.max) && this.min.equals(that.min);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Combines max and min the same way equals compares them, so equal ranges hash alike.
        final int result = this.max.hashCode();
        return 31 * result + this.min.hashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return String.format("%s (Min = %s, Max = %s)", this.getClass().toString(), this.min.toString(), this.max.toString());
    }
}
