/*
 * Wraps BooleanProperty so that every change reported through onChanged goes straight to one
 * listener.
 */
package chart;

import o.BooleanProperty;

/**
 * A boolean property that hands each change, old and new value, to its listener.
 */
public class ListenerBooleanProperty extends BooleanProperty {
    public interface ChangeListener {
        void onValueChanged(boolean oldValue, boolean newValue);
    }

    private final ChangeListener changeListener;

    /**
     * The listener must not be null, because onChanged calls it without a check.
     */
    public ListenerBooleanProperty(ChangeListener changeListener, boolean defaultValue) {
        super(null, defaultValue);
        this.changeListener = changeListener;
    }

    @Override
    protected void onChanged(boolean oldValue, boolean newValue) {
        changeListener.onValueChanged(oldValue, newValue);
    }
}
