/*
 * A composable boolean test over one value. `and`, `or` and `negate` each wrap the current filter
 * in a new lambda that calls `test` only when it runs, and `and` and `or` short-circuit. `isEqual`
 * and `not` build filters from a target value or from another filter.
 */
package o;

import java.util.Objects;

public interface Filter<T> {

    default Filter<T> and(Filter<? super T> other) {
        Objects.requireNonNull(other);
        Filter<T> self = this;
        return a -> self.test(a) && other.test(a);
    }

    default Filter<T> negate() {
        Filter<T> self = this;
        return a -> !self.test(a);
    }

    default Filter<T> or(Filter<? super T> other) {
        Objects.requireNonNull(other);
        Filter<T> self = this;
        return a -> self.test(a) || other.test(a);
    }

    static <T> Filter<T> isEqual(Object target) {
        // A null target yields a pure null check, so `equals` is never called on null;
        // `isEqual(null)` accepts only null.
        return (target == null) ? a -> Objects.isNull(a) : a -> target.equals(a);
    }

    static <T> Filter<T> not(Filter<? super T> target) {
        Objects.requireNonNull(target);
        return (Filter<T>) target.negate();
    }

    boolean test(T t);
}
