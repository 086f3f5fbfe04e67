/*
 * A single test deciding whether a given value is accepted.
 */
package o;

public interface ValueFilter {
    boolean accept(Object value);
}
