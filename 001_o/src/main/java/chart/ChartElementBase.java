/*
 * Provides the shared state of a chart element: opacity, visibility and selection properties, the
 * owning group, listener lists, a child service container and a suspend counter. Property changes
 * reach invalidateElement, which this class calls but does not define. They arrive either through
 * the shared invalidator or through callbacks that also notify listeners and keep group membership
 * in step with selection. The element registers itself in its own service container under
 * ChartElement, and attachTo links that container to a parent provider. The listener lists are
 * guarded by the element's monitor.
 */
package chart;

import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.UpdateSuspender;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import o.BooleanProperty;
import o.Checks;
import o.ChildServiceContainer;
import o.FloatProperty;
import o.InvalidatingListener;
import o.OnPropertyChangeListener;
import o.SimpleBooleanProperty;
import o.SimpleFloatProperty;

public abstract class ChartElementBase implements ChartElement {
    /**
     * Group the element belongs to; while the element is selected it is also registered with this
     * group through addElement.
     */
    private ElementGroup group;
    protected final InvalidatingListener invalidator;
    protected final FloatProperty opacityProperty;
    protected final BooleanProperty selectedProperty;
    private final ArrayList<ElementChangeListener> visibilityListeners;
    protected final ChildServiceContainer services;
    protected final BooleanProperty visibleProperty;
    private final ArrayList<ElementChangeListener> selectionListeners;
    /**
     * Counter handed out by getSuspendLock; this class creates it but never changes it itself.
     */
    private final AtomicInteger suspendCounter;

    protected ChartElementBase() {
        this.invalidator = new InvalidatingListener(this);
        // Opacity starts fully opaque at 1.0, and a change goes only through the shared
        // invalidator, without notifying visibility or selection listeners.
        this.opacityProperty = new SimpleFloatProperty(this.invalidator, 1.0F);
        this.visibleProperty = new SimpleBooleanProperty(new OnPropertyChangeListener() {
            @Override
            public void onPropertyChanged() {
                ChartElementBase element = ChartElementBase.this;
                // Visibility listeners hear the change before the element is invalidated; elements
                // start visible.
                element.notifyListeners(element.visibilityListeners);
                ChartElementBase.this.invalidateElement();
            }
        }, true);
        this.selectedProperty = new ListenerBooleanProperty(new ListenerBooleanProperty.ChangeListener() {
            @Override
            public void onValueChanged(boolean oldValue, boolean newValue) {
                ElementGroup currentGroup = ChartElementBase.this.getGroup();
                if (currentGroup != null) {
                    // a selected element is registered with its group, a deselected one is removed
                    if (newValue) {
                        currentGroup.addElement(ChartElementBase.this);
                    } else {
                        currentGroup.removeElement(ChartElementBase.this);
                    }
                }
                // Invalidation and listener notification follow the group update, so listeners
                // already see the new group membership; elements start unselected.
                ChartElementBase.this.invalidateElement();
                ChartElementBase element = ChartElementBase.this;
                element.notifyListeners(element.selectionListeners);
            }
        }, false);
        this.visibilityListeners = new ArrayList<>();
        this.selectionListeners = new ArrayList<>();
        this.services = new ChildServiceContainer();
        this.suspendCounter = new AtomicInteger();
        // Registering itself lets lookups of ChartElement through this container return this
        // element.
        this.services.registerService(ChartElement.class, this);
    }

    @Override
    public final boolean isSelected() {
        return this.selectedProperty.getValue();
    }

    @Override
    public final ElementGroup getGroup() {
        return this.group;
    }

    @Override
    public final void addVisibilityChangeListener(ElementChangeListener listener) {
        Checks.checkNotNull(listener, "listener");
        synchronized (this) {
            // The contains check ignores a listener already present (by equals), so each listener
            // is notified once per change.
            if (!this.visibilityListeners.contains(listener)) {
                this.visibilityListeners.add(listener);
            }
        }
    }

    @Override
    public void detach() {
        this.services.reset();
    }

    @Override
    public final void removeSelectionChangeListener(ElementChangeListener listener) {
        synchronized (this) {
            this.selectionListeners.remove(listener);
        }
    }

    @Override
    public void attachTo(IServiceContainer serviceProvider) {
        this.services.setParent(serviceProvider);
    }

    @Override
    public final void removeVisibilityChangeListener(ElementChangeListener listener) {
        synchronized (this) {
            this.visibilityListeners.remove(listener);
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        this.visibleProperty.setValue(visible);
    }

    @Override
    public final void addSelectionChangeListener(ElementChangeListener listener) {
        Checks.checkNotNull(listener, "listener");
        synchronized (this) {
            if (!this.selectionListeners.contains(listener)) {
                this.selectionListeners.add(listener);
            }
        }
    }

    @Override
    public final void setOpacity(float opacity) {
        this.opacityProperty.setValue(opacity);
    }

    @Override
    public final boolean isVisible() {
        return this.visibleProperty.getValue();
    }

    @Override
    public final float getOpacity() {
        return this.opacityProperty.getValue();
    }

    @Override
    public final boolean isAttached() {
        // An element counts as attached exactly when its service container has a parent, which
        // attachTo sets.
        return this.services.isParentSet();
    }

    @Override
    public final IServiceContainer getServices() {
        return this.services;
    }

    @Override
    public final UpdateSuspender suspendUpdates() {
        return new UpdateSuspender(this);
    }

    @Override
    public void resumeUpdates(UpdateSuspender token) {
        // The token is not inspected; resuming always triggers one invalidation.
        invalidateElement();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selectedProperty.setValue(selected);
    }

    @Override
    public final void setGroup(ElementGroup newGroup) {
        ElementGroup currentGroup = this.group;
        // Setting the current group again returns before any invalidation.
        if (currentGroup == newGroup) {
            return;
        }
        boolean selected = this.selectedProperty.getValue();
        ElementGroup oldGroup = this.group;
        // Only a selected element is moved between groups. For example, a selected element going
        // from group A to B is removed from A, added to B, then invalidated, while an unselected
        // one just has its field changed and is invalidated.
        if (oldGroup != null && selected) {
            oldGroup.removeElement(this);
        }
        this.group = newGroup;
        if (newGroup != null && selected) {
            newGroup.addElement(this);
        }
        invalidateElement();
    }

    @Override
    public final AtomicInteger getSuspendLock() {
        return this.suspendCounter;
    }

    @Override
    public final boolean isSuspended() {
        return UpdateSuspender.isSuspended(this);
    }

    /**
     * The lock is held while callbacks run, so other threads block on add or remove until
     * notification ends. The list is copied first, so a listener added during this pass is not
     * called.
     */
    private void notifyListeners(ArrayList<ElementChangeListener> listeners) {
        synchronized (this) {
            ArrayList<ElementChangeListener> snapshot = new ArrayList<>(listeners);
            int size = snapshot.size();
            for (int i = 0; i < size; i++) {
                snapshot.get(i).onElementChanged(this);
            }
        }
    }

    @Override
    public void decrementSuspend() {
    }

    /**
     * A redraw request is an invalidation of the element.
     */
    @Override
    public void postInvalidateView() {
        invalidateElement();
    }
}
