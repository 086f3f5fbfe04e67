/*
 * Base for surface modifiers that forward axis, object-map, context, snapshot and hit-test queries
 * to a ViewDelegate taken from the service container on attach. Construction registers the
 * instance with NativeRegistry under SurfaceModifier. attachTo fetches the delegate and applies
 * any style resolved from the delegate's stored state, and detach drops the delegate. The axis and
 * object-map getters return null while no delegate is held. Snapshot and context depend on
 * NativeRegistry.hasNativeIds instead, and handleTouch assumes an attached delegate. The four
 * update and layout callbacks do nothing here, so subclasses may override them.
 */
package app;
import charting.HitTestInfo;
import o.ServiceContainer;

import android.content.Context;
import android.graphics.PointF;

public abstract class DelegatingBaseView extends AttachableBase implements SurfaceModifier {
    private ViewDelegate viewDelegate;

    public DelegatingBaseView() {
        NativeRegistry.register(SurfaceModifier.class, this);
    }

    @Override
    public final SurfaceAxis getXAxis() {
        ViewDelegate viewDelegate2 = this.viewDelegate;
        if (viewDelegate2 != null) {
            return viewDelegate2.getXAxis();
        }
        return null;
    }

    @Override
    public void detach() {
        // Cleared before the superclass detach, so the null-checked getters return null from then
        // on.
        this.viewDelegate = null;
        super.detach();
    }

    protected final SurfaceObjectMap currentObjectMap() {
        ViewDelegate viewDelegate2 = this.viewDelegate;
        if (viewDelegate2 != null) {
            return viewDelegate2.getObjectMap();
        }
        return null;
    }

    @Override
    public void attachTo(ServiceContainer container) {
        super.attachTo(container);
        this.viewDelegate = container.getService(ViewDelegate.class);
        // The container must supply a ViewDelegate, since it is read here without a null check; a
        // null StyleInfo just skips applyStyle.
        StyleInfo styleInfo = StyleResolver.resolve(this.viewDelegate.read());
        if (styleInfo != null) {
            applyStyle(styleInfo);
        }
    }

    @Deprecated
    public final boolean handleTouch(PointF pointF, HitTestInfo hitTestInfo) {
        // Requires attachTo to have run first, because before that the delegate is null.
        return this.viewDelegate.hitTest(pointF, hitTestInfo);
    }

    @Override
    public final ViewDelegate getViewDelegate() {
        return this.viewDelegate;
    }

    @Override
    public final SurfaceAxis getYAxis() {
        ViewDelegate viewDelegate2 = this.viewDelegate;
        if (viewDelegate2 != null) {
            return viewDelegate2.getYAxis();
        }
        return null;
    }

    @Override
    public final SurfaceSnapshot getSnapshot() {
        if (NativeRegistry.hasNativeIds()) {
            return this.viewDelegate.write();
        }
        return null;
    }

    @Override
    public final SurfaceAxis getZAxis() {
        ViewDelegate viewDelegate2 = this.viewDelegate;
        if (viewDelegate2 != null) {
            return viewDelegate2.getZAxis();
        }
        return null;
    }

    @Override
    public final Context getContext() {
        if (NativeRegistry.hasNativeIds()) {
            return this.viewDelegate.getContext();
        }
        return null;
    }

    @Override
    public void onUpdateFinished() {
    }

    @Override
    public void onLayoutChanged() {
    }

    @Override
    public void onInvalidated() {
    }

    @Override
    public void onUpdateStarted() {
    }
}
