package o;

/**
 * A property that hands each change, old and new value, to its listener.
 */
public class ChangeNotifyingProperty<T> extends ObservableProperty<T> {
    public interface Listener {
        void onValueChanged(Object oldValue, Object newValue);
    }

    private final Listener changeListener;

    public ChangeNotifyingProperty(Listener changeListener, T defaultValue) {
        super(null, defaultValue);
        this.changeListener = changeListener;
    }

    @Override
    protected void onChanged(T oldValue, T newValue) {
        // A null listener is stored unchecked and throws NullPointerException here.
        changeListener.onValueChanged(oldValue, newValue);
    }
}
