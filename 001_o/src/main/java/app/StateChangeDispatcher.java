/*
 * Turns state changes into listener events on the executor: an Idle first state notifies the
 * secondary listener, and an Active one notifies the primary listener only after a null or Idle
 * state.
 */
package app;

import java.util.concurrent.Executor;

/**
 * Passes state changes on the given executor to the primary or the secondary listener.
 */
public final class StateChangeDispatcher implements StateChangeHandler {
    private final ListenerProvider primary;
    private final ListenerProvider secondary;
    private final Executor executor;

    public StateChangeDispatcher(ListenerProvider primary, ListenerProvider secondary, Executor executor) {
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
    }

    @Override
    public void onStateChanged(StateChange change) {
        StateChangeDispatcher dispatcher = this;
        // Listeners are fetched when the task runs, not when the change arrives, and a null
        // listener drops the event.
        this.executor.execute(() -> dispatch(change, dispatcher));
    }

    private static final void dispatch(StateChange change, StateChangeDispatcher dispatcher) {
        final State first = change.getFirst();
        // A null first state, or one that is neither Idle nor Active, produces no event.
        if (first != null) {
            if (first instanceof State.Idle) {
                final StateListener listener = (StateListener) dispatcher.secondary.get();
                if (listener != null) {
                    listener.onEvent(IdleEvent.INSTANCE);
                }
            }
            else if (first instanceof State.Active) {
                dispatcher.notifyActive(change.getSecond(), (State.Active) first);
            }
        }
    }

    private final void notifyActive(final State previous, final State.Active active) {
        // For example, Idle followed by Active produces an ActiveEvent built from both states,
        // while Active followed by Active produces nothing.
        if (previous == null || previous instanceof State.Idle) {
            final StateListener listener = (StateListener) this.primary.get();
            if (listener != null) {
                listener.onEvent(ActiveEvent.create(active, previous));
            }
        }
    }
}
