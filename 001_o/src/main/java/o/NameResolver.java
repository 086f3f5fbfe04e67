/*
 * Contract with one no-argument method, reset, that returns nothing.
 */
package o;

public interface NameResolver {
    void reset();
}
