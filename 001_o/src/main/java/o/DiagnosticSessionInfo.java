/*
 * Listener that, on each result, passes the LocationAvailability given at construction to that
 * result cast to Sink; a reset does nothing.
 */
package o;

final class DiagnosticSessionInfo implements Listeners.Listener {
    final com.google.android.gms.location.LocationAvailability availability;

    @Override public final void onReset() {
    }

    /**
     * A result that is not a Sink fails here with a ClassCastException.
     */
    @Override
    public final void onResult(Object obj) {
        ((Sink) obj).accept(this.availability);
    }

    DiagnosticSessionInfo(ChangeCode changeCode, com.google.android.gms.location.LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }
}
