/*
 * Abstract FrameLayout base: each constructor fills a per-view ServiceContainer, subclasses supply
 * the ReadWriteLock and the refreshViews drawing step, and postInvalidateView skips refreshing
 * while updates are suspended. beginUpdate counts nested scopes on the same AtomicInteger that
 * getSuspendLock exposes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixvevio.core.framework.UpdateSuspender;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;

/**
 * Base of the chart views: the services its parts share (with the message channel they talk
 * over), the surface lock, and redraws held back while updates are suspended.
 */
public abstract class ChartViewBase extends FrameLayout implements InvalidatableElement, SuspendableElement {
    protected final ServiceContainer services = new ServiceContainer();
    private final AtomicInteger suspendLock = new AtomicInteger();

    public ChartViewBase(Context context) {
        super(context);
        // services is already assigned here, because field initializers run right after super(),
        // but a subclass's own fields are not, so an override must not rely on them.
        registerServices(services, context);
    }

    public ChartViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerServices(services, context);
    }

    public ChartViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerServices(services, context);
    }

    protected void registerServices(ServiceContainer serviceContainer, Context context) {
        // Every view gets fresh instances, and an override that skips super leaves these four
        // services unregistered.
        serviceContainer.registerService(MessageChannel.class, new DefaultMessageChannel());
        serviceContainer.registerService(ItemRegistry.class, new ItemRegistry());
        serviceContainer.registerService(ItemRegistrar.class, new ItemRegistrar());
        serviceContainer.registerService(ModifierBinder.class, new ModifierBinder());
    }

    public abstract ReadWriteLock getSurfaceLock();

    protected final SurfaceLock acquireSurfaceLock() {
        // Wraps the write half, so once the lock is taken its holder shuts out readers and other
        // writers.
        return new SurfaceLock(getSurfaceLock().writeLock());
    }

    /**
     * Redraws now, or once updates resume.
     */
    @Override
    public void postInvalidateView() {
        if (!isSuspended()) {
            refreshViews();
        }
    }

    protected abstract void refreshViews();

    public void applyTheme(ChartTheme theme) {
    }

    @Override
    public final boolean isSuspended() {
        return UpdateSuspender.isSuspended(this);
    }

    @Override
    public final UpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(UpdateSuspender suspender) {
        // Always refreshes on resume, whether or not a redraw was asked for, which is how requests
        // skipped by postInvalidateView still get drawn.
        refreshViews();
    }

    @Override
    public final AtomicInteger getSuspendLock() {
        return suspendLock;
    }

    @Override
    public void decrementSuspend() {
    }

    /**
     * Holds back redraw requests without asking for one when it closes (for the frame being
     * drawn).
     */
    public final UpdateScope beginUpdate() {
        suspendLock.incrementAndGet();
        // The method reference undoes exactly this increment, and nested scopes each decrement
        // once, so the count returns to its starting value.
        return suspendLock::decrementAndGet;
    }
}
