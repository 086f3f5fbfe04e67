/*
 * Static helpers that search, count, filter and map java.util.List contents through Condition and
 * Transformer callbacks. The nullable lookups first, last, find, findLast and findUnique return
 * null when nothing is found, and every *OrThrow method wraps one of them and turns that null into
 * UnsupportedOperationException. filter and transform create a fresh ArrayList and leave the loop
 * to addMatching and addTransformed, which append to a list the caller supplies. Every loop reads
 * size() once up front and then reads by index, so a list that changes size during a callback
 * either throws IndexOutOfBoundsException or has its new items skipped.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {

    /**
     * The only null-safe helper here; every other method calls size() or isEmpty() on its argument
     * directly.
     */
    public static <T> boolean isNullOrEmpty(final List<T> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Stops at the first match, so the predicate may not run on later elements; an empty list
     * yields false.
     */
    public static <T> boolean anyMatch(List<T> collection, Condition<T> predicate) {
        for (int i = 0, size = collection.size(); i < size; i++) {
            T t = collection.get(i);
            if (predicate.matches(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tests every element without stopping early; e.g. [1, 2, 3] with an odd-number condition
     * gives 2.
     */
    public static <T> int countMatches(List<T> collection, Condition<T> predicate) {
        int result = 0;
        for (int i = 0, size = collection.size(); i < size; i++) {
            T t = collection.get(i);
            if (predicate.matches(t)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Returns null both for an empty list and for a list whose last element is null, so callers
     * can't tell those cases apart.
     */
    public static <T> T last(List<T> collection) {
        int size = collection.size();
        return size == 0 ? null : collection.get(size - 1);
    }

    /**
     * Uses reference identity rather than equals(), so an equal but distinct object is still
     * appended.
     */
    public static <T> void addIfAbsent(List<T> collection, T item) {
        if (!containsIdentity(collection, item)) {
            collection.add(item);
        }
    }

    /**
     * Throws for an empty list and also when the last element is null, since last() reports both
     * as null.
     */
    public static <T> T lastOrThrow(List<T> collection) {
        T t = last(collection);
        if (t == null) {
            throw new UnsupportedOperationException("There is no match");
        }
        return t;
    }

    /**
     * Compares with ==, so equals() overrides are ignored; a null argument matches a null entry.
     */
    public static <T> boolean containsIdentity(List<T> elements, T element) {
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            if (elements.get(i) == element) {
                return true;
            }
        }
        return false;
    }

    public static <T> T firstOrThrow(List<T> collection) {
        T t = first(collection);
        if (t == null) {
            throw new UnsupportedOperationException("There is no match");
        }
        return t;
    }

    /**
     * The result is presized to the input size and keeps input order, one output per input.
     */
    public static <T, TResult> List<TResult> transform(List<T> fromArray, Transformer<T, TResult> transform) {
        List<TResult> list = new ArrayList<>(fromArray.size());
        addTransformed(list, fromArray, transform);
        return list;
    }

    public static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Vacuously true for an empty list; returns false at the first element that fails.
     */
    public static <T> boolean allMatch(List<T> collection, Condition<T> predicate) {
        for (int i = 0, size = collection.size(); i < size; i++) {
            T t = collection.get(i);
            if (!predicate.matches(t)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws when nothing matches, and findUnique itself throws when two or more elements match.
     */
    public static <T> T uniqueOrThrow(List<T> collection, Condition<T> predicate) {
        T t = findUnique(collection, predicate);
        if (t == null) {
            throw new UnsupportedOperationException("There is no match");
        }
        return t;
    }

    public static <T> List<T> filter(List<T> collection, Condition<T> predicate) {
        List<T> filtered = new ArrayList<>();
        addMatching(filtered, collection, predicate);
        return filtered;
    }

    /**
     * Keeps scanning after a hit so it can detect a second one; e.g. with matches at indexes 1 and
     * 4, reaching index 4 throws. A matching null element leaves result null, so it is neither
     * returned nor counted toward the duplicate check.
     */
    public static <T> T findUnique(List<T> list, Condition<T> predicate) {
        T result = null;
        for (int i = 0, size = list.size(); i < size; ++i) {
            T item = list.get(i);
            if (predicate.matches(item)) {
                if (result != null) {
                    throw new UnsupportedOperationException("There is more than on element");
                }
                result = item;
            }
        }
        return result;
    }

    /**
     * Appends matches in source order and keeps whatever matched already holds.
     */
    public static <T> void addMatching(List<T> matched, List<T> fromArray, Condition<T> predicate) {
        for (int i = 0, size = fromArray.size(); i < size; i++) {
            T item = fromArray.get(i);
            if (predicate.matches(item)) {
                matched.add(item);
            }
        }
    }

    /**
     * Appends one value per input element, null results included.
     */
    public static <T, TResult> void addTransformed(List<TResult> toArray, List<T> fromArray, Transformer<T, TResult> transformer) {
        for (int i = 0, size = fromArray.size(); i < size; ++i) {
            toArray.add(transformer.transform(fromArray.get(i)));
        }
    }

    /**
     * A null from find means no match or a matching null element; both throw.
     */
    public static <T> T findOrThrow(List<T> collection, Condition<T> predicate) {
        T t = find(collection, predicate);
        if (t == null) {
            throw new UnsupportedOperationException("There is no match");
        }
        return t;
    }

    public static <T> T find(List<T> collection, Condition<T> predicate) {
        for (int i = 0, size = collection.size(); i < size; i++) {
            T t = collection.get(i);
            if (predicate.matches(t)) {
                return t;
            }
        }
        return null;
    }

    public static <T> T findLastOrThrow(List<T> collection, Condition<T> predicate) {
        T t = findLast(collection, predicate);
        if (t == null) {
            throw new UnsupportedOperationException("There is no match");
        }
        return t;
    }

    /**
     * Walks backwards, so it returns the matching element with the highest index; an empty list
     * starts at -1 and skips the loop.
     */
    public static <T> T findLast(List<T> collection, Condition<T> predicate) {
        for (int i = collection.size() - 1; i >= 0; i--) {
            T t = collection.get(i);
            if (predicate.matches(t)) {
                return t;
            }
        }
        return null;
    }
}
