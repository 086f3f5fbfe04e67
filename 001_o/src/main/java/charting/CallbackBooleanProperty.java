package charting;

import o.BooleanProperty;

/**
 * A boolean property that hands each change, old and new value, to its callback.
 */
public class CallbackBooleanProperty extends BooleanProperty {
    public interface Callback {
        void onChanged(boolean oldValue, boolean newValue);
    }

    private final Callback callback;

    public CallbackBooleanProperty(Callback callback) {
        super(null, false);
        this.callback = callback;
    }

    @Override
    protected void onChanged(boolean oldValue, boolean newValue) {
        callback.onChanged(oldValue, newValue);
    }
}
