/*
 * Bridges SwitchableCallback state changes to a DialogController, calling its update on every
 * transition whatever the previous and current values are.
 */
package app;

public class FragmentErrorHandler extends SwitchableCallback {
    private final DialogController fragment;

    public FragmentErrorHandler(DialogController fragment) {
        this.fragment = fragment;
    }

    @Override // app.SwitchableCallback
    protected void onStateChanged(boolean previous, boolean current) {
        this.fragment.update();
    }

    public FragmentErrorHandler(DialogController fragment, boolean useDefaults) {
        super(useDefaults);
        this.fragment = fragment;
    }
}
