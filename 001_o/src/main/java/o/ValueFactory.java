/*
 * One-method factory whose create returns a new value on each call, so a lambda can implement it.
 */
package o;

/**
 * Creates a new value each time it is asked.
 */
public interface ValueFactory<T> {
    T create();
}
