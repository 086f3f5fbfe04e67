/*
 * A two-argument callback that takes a pair of values and returns nothing.
 */
package o;

public interface Setter<T1, T2> {
    void set(T1 t1, T2 t2);
}
