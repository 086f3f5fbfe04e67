/*
 * AvailabilityException subclass that forwards each value change to a ValueListener, dropping the
 * value and the maximum.
 */
package o;

public class PlayServicesUpdateException extends AvailabilityException {
    private final ValueListener callback;

    public PlayServicesUpdateException(ValueListener callback) {
        this.callback = callback;
    }

    public PlayServicesUpdateException(ValueListener callback, long resolutionTextRes) {
        super(resolutionTextRes);
        this.callback = callback;
    }

    @Override
    protected void onValueChanged(long value, long maxValue) {
        // Callback must be non-null; neither constructor checks it.
        this.callback.onChanged();
    }
}
