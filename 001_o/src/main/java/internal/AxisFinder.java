/*
 * Generic list searches that return the first match or null, plus a strict search for a single
 * match.
 */
package internal;

import java.util.List;
import java.util.function.Predicate;

import o.ItemMatcher;

/**
 * Looks items up in a list, in order.
 */
public final class AxisFinder {
    private AxisFinder() {
    }

    public static <T> T first(List<T> items) {
        // An empty list gives null; a null list throws.
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> T find(List<T> items, Predicate<? super T> predicate) {
        for (T item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    public static <T> boolean any(List<T> items, Predicate<? super T> predicate) {
        // Relies on null meaning no match, so a list whose only matching item is null reports
        // false.
        return find(items, predicate) != null;
    }

    /**
     * The one matching item, or null; more than one throws UnsupportedOperationException.
     */
    public static <T> T findOne(List<T> items, ItemMatcher<? super T> matcher) {
        // The whole list is scanned even after a match, to catch a second one; with no match the
        // result is null.
        T found = null;
        for (T item : items) {
            if (matcher.matches(item)) {
                if (found != null) {
                    throw new UnsupportedOperationException("more than one item matches");
                }
                found = item;
            }
        }
        return found;
    }
}
