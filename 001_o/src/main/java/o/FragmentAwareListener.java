/*
 * A watched value that calls the listener's onChanged whenever the base class reports a change;
 * neither the old nor the new value is passed on.
 */
package o;

public class FragmentAwareListener<T> extends WatchedValue<T> {
    private final ChangeListener fragment;

    public FragmentAwareListener(ChangeListener fragment, T initialValue) {
        super(initialValue);
        this.fragment = fragment;
    }

    @Override
    protected void onValueChanged(T oldValue, T newValue) {
        this.fragment.onChanged();
    }

    public FragmentAwareListener(ChangeListener fragment) {
        this.fragment = fragment;
    }
}
