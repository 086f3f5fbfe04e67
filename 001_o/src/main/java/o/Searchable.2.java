package o;

import com.ixvevio.data.numerics.SearchMode;

/**
 * Allows to specify the nearest position of indexing value within collection
 */
@Deprecated
public interface Searchable<T extends Comparable<T>> extends Indexed<T>, Indexable {

    /**
     * Returns the index corresponding to passed value
     *
     * @param value value to search index for
     * @param mode  describes the manner of search (see {@link SearchMode})
     * @return index corresponding to passed value.
     */
    @Deprecated
    int search(T value, SearchMode mode);

    /**
     * Returns the index corresponding to passed value
     *
     * @param value value to search index for
     * @param mode  describes the manner of search (see {@link SearchMode})
     * @return index corresponding to passed value.
     */
    @Deprecated
    int search(double value, SearchMode mode);
}
