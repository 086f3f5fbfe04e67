/*
 * Stateful type whose state can be reset on demand.
 */
package app;

public interface Resettable extends Stateful {
    void reset();
}
