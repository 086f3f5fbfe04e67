/*
 * Presenter base that holds its screen only through a weak reference, so the screen can be
 * collected. It takes its StateHolder from the SdkSettings singleton when constructed.
 */
package app;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseContract.Screen> implements BaseContract.Presenter {
    protected StateHolder holder;
    public WeakReference<V> viewRef;

    public BasePresenter(V view) {
        this.viewRef = new WeakReference<>(view);
        this.holder = SdkSettings.getInstance().write();
    }

    public void clearView() {
        this.viewRef = null;
    }

    @Override
    public StateHolder getState() {
        return this.holder;
    }
}
