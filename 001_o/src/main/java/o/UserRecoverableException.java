/*
 * A ResolvableApiException subclass that forwards each onBounds callback, with both doubles
 * unchanged, to the Listener given at construction.
 */
package o;

import com.google.android.gms.common.api.ResolvableApiException;

public class UserRecoverableException
extends ResolvableApiException {
    private final Listener listener;

    public UserRecoverableException(Listener listener, double d) {
        super(d);
        this.listener = listener;
    }

    @Override
    protected void onBounds(double d, double d2) {
        // A null listener makes this throw NullPointerException.
        this.listener.onBounds(d, d2);
    }

    public UserRecoverableException(Listener listener) {
        this.listener = listener;
    }

    public static interface Listener {
        public void onBounds(double d, double d2);
    }

}
