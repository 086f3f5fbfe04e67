/*
 * Maps a value to a new value of the same type.
 */
package common;

@FunctionalInterface
public interface Transformer<T> {
   T transform(T value);
}
