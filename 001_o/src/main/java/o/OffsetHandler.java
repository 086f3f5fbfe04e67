/*
 * Int property whose changes go to a Callback with both the old and the new value, in place of the
 * no-argument listener.
 */
package o;

/**
 * An int property that hands each change, old and new value, to its callback.
 */
public class OffsetHandler extends IntProperty {
    public interface Callback {
        void onOffsetChanged(int oldValue, int newValue);
    }

    private final Callback callback;

    public OffsetHandler(Callback callback, int defaultValue) {
        // No listener is passed to the parent; this class's override reports changes, so the
        // callback must not be null.
        super(null, defaultValue);
        this.callback = callback;
    }

    @Override
    protected void onChanged(int oldValue, int newValue) {
        callback.onOffsetChanged(oldValue, newValue);
    }
}
