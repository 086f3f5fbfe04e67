/*
 * Holds a non-null set as a read-only view, and later changes to the caller's set still show
 * through.
 */
package app;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class UnmodifiableSections
{

    public UnmodifiableSections(Set set)
    {
        Objects.requireNonNull(set);
        sections = Collections.unmodifiableSet(set);
    }

    public final Set sections;
}
