/*
 * Holds a reusable predicate that keeps axes whose isDefault is true, ready to pass to list
 * searches.
 */
package internal;

import java.util.function.Predicate;

import o.ChartAxis;

public final class AxisPredicates {
    public static final Predicate<ChartAxis> isDefault = ChartAxis::isDefault;

    private AxisPredicates() {
    }
}
