/*
 * One-method callback that takes values, so a lambda can implement it.
 */
package o;

/**
 * Receives values one at a time through accept and returns nothing.
 */
public interface ValueAcceptor<T> {

   void accept(T t);

}
