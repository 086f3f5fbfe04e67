/*
 * Static helpers over java.util.List that test for null or empty, look for any match with an
 * ItemMatcher, and add an item only when no equal item is already present.
 */
package o;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Adds the item unless the list already holds it.
     */
    public static <T> boolean addIfAbsent(List<T> list, T item) {
        // contains compares with equals in a linear scan, so two distinct but equal objects count
        // as the same item.
        if (list.contains(item)) {
            return false;
        }
        return list.add(item);
    }

    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Whether any item of the list matches.
     */
    public static <T> boolean anyMatch(List<T> list, ItemMatcher<? super T> matcher) {
        // The loop stops at the first match and gives false for an empty list; a null list throws
        // NullPointerException.
        for (T item : list) {
            if (matcher.matches(item)) {
                return true;
            }
        }
        return false;
    }
}
