/*
 * Passes each received fault's payload, together with the stored value and listener, to
 * FaultItems.dispatch; finish does nothing.
 */
package o;

final class FaultDispatcher extends FaultCallback {

    final Object value;
    final FaultListener initials;

    FaultDispatcher(Object value, FaultListener initials) {
        this.value = value;
        this.initials = initials;
    }

    @Override
    public final void handle(FaultEvent fault) {
        FaultItems.dispatch(fault.getPayload(), value, initials);
    }

    @Override
    public final void finish() {
    }
}
