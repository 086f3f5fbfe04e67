/*
 * A predicate that decides whether a single item is accepted.
 */
package o;

public interface ItemAcceptFilter<T> {
    /**
     * Each item is judged alone; nothing here sets a rule for null items.
     */
    boolean accept(T item);
}
