/*
 * Functional interface that supplies a value of type X on each call.
 */
package app;

@FunctionalInterface
public interface Producer<X> {
    X produce();
}
