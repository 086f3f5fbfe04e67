package o;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Allows to specify the nearest position of indexing value within collection
 */
@Deprecated
public interface SearchableList<T extends Comparable<T>> extends ValueList<T> {

    /**
     * Returns the index corresponding to passed value
     *
     * @param value value to search index for
     * @param mode  describes the manner of search (see {@link SearchMode})
     * @return index corresponding to passed value.
     */
    @Deprecated
    int find(Comparable value, SearchMode mode);

    /**
     * Returns the index corresponding to passed value
     *
     * @param value value to search index for
     * @param mode  describes the manner of search (see {@link SearchMode})
     * @return index corresponding to passed value.
     */
    @Deprecated
    int find(double value, SearchMode mode);

    /**
     * Whether the whole list is sorted ascending.
     */
    @Deprecated
    boolean isSorted();

    /**
     * Whether the values are evenly spaced.
     */
    @Deprecated
    boolean isConsistent();
}
