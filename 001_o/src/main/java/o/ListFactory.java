/*
 * Two factory methods share one element type, which must compare to itself.
 */
package o;

/**
 * Creates the lists of one element type, plain or searchable (see ArrayHelper).
 */
interface ListFactory<T extends Comparable<T>> {
    SearchableList<T> createSearchable(int capacity);

    ValueList<T> createBasic(int capacity);
}
