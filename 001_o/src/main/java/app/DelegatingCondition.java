/*
 * Condition that answers test by forwarding to a wrapped source. The constructor passes the source
 * to a non-null check before storing it.
 */
package app;

import o.Preconditions;

public final class DelegatingCondition implements Condition {

    private final ConditionSource delegate;

    @Override
    public boolean test() {
        return delegate.test();
    }

    public DelegatingCondition(final ConditionSource delegate) {
        Preconditions.checkNotNull(delegate, "");
        this.delegate = delegate;
    }
}
