/*
 * An immutable pair of states; StateChangeDispatcher reads first as the current state and passes
 * second on as the previous one.
 */
package app;

public final class StateChange {
    private final State first;
    private final State second;

    public final State getSecond() {
        return this.second;
    }

    public final State getFirst() {
        return this.first;
    }

    public StateChange(final State first, final State second) {
        this.first = first;
        this.second = second;
    }
}
