/*
 * ApiException subclass that relays value changes to a Callback, passing both flags through
 * unchanged.
 */
package o;

import com.google.android.gms.common.api.ApiException;

public class PlayStoreUpdateException extends ApiException {
    private final Callback callback;

    /**
     * Receives the two flags exactly as onValueChanged gets them.
     */
    public interface Callback {
        void onUpdate(boolean updateNeeded, boolean onlyAlphaSkips);
    }

    public PlayStoreUpdateException(Callback callback) {
        this.callback = callback;
    }

    /**
     * initialValue goes to the superclass constructor; the callback is stored without a null
     * check.
     */
    public PlayStoreUpdateException(Callback callback, boolean initialValue) {
        super(initialValue);
        this.callback = callback;
    }

    @Override
    protected void onValueChanged(boolean updateNeeded, boolean onlyAlphaSkips) {
        this.callback.onUpdate(updateNeeded, onlyAlphaSkips);
    }
}
