package o;

/**
 * Decides whether a range given by its two bounds is accepted.
 */
public interface RangeFilter {
    /**
     * @param min Minimum value
     * @param max Maximum value
     */
    boolean accepts(long min, long max);
}
