/*
 * Base scene entity that holds observable properties and tells two separate sets of listeners
 * about changes. Opacity, name and the render, color and theme styles all share one callback, so a
 * change to any of them notifies the property listeners. Visibility is handled apart from these:
 * when it changes, the entity is added to or removed from its container and the visibility
 * listeners are notified. setContainer keeps container membership in step with visibility. Each
 * listener list is guarded by synchronizing on the list itself, and update suspension is left to
 * UpdateSuspender.
 */
package app;
import com.ixvevio.core.framework.UpdateSuspender;
import o.BooleanProperty;
import o.ThemeProvider;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class SceneEntityBase implements SceneEntity {

    /**
     * Every notifying property below is given this one callback, so a change to any of them
     * reaches propertyChangeListeners.
     */
    protected final EntityPropertyChangeCallback propertyChangeCallback =
            new EntityPropertyChangeCallback(this);

    /**
     * Visibility does not use the shared callback, so its changes reach the visibility listeners
     * and not the property listeners.
     */
    protected final BooleanProperty visible =
            new ObservableBooleanProperty(new ObservableBooleanProperty.OnValueChangedListener() {

                @Override
                public void onValueChanged(final boolean varActive, final boolean varVisible) {
                    final SceneEntityContainer var = getContainer();

                    // Without a container the membership step is skipped, but the visibility
                    // listeners are still notified.
                    if (var != null) {
                        if (varVisible) {
                            var.addEntity(SceneEntityBase.this);
                        } else {
                            var.removeEntity(SceneEntityBase.this);
                        }
                    }
                    notifyVisibilityChangeListeners();
                }
            }, false);

    protected final DoubleProperty opacity =
            new NotifyingDoubleProperty(propertyChangeCallback);
    protected final Property<String> name =
            new NotifyingProperty<>(propertyChangeCallback);
    protected final Property<RenderStyle> renderStyle = new NotifyingProperty<>(
            propertyChangeCallback, RenderStyles.DEFAULT);

    /**
     * DEFAULT_COLOR_STYLE is static, so it is already set when this instance field is initialised,
     * even though it is declared further down.
     */
    protected final Property<ColorStyle> colorStyle =
            new NotifyingProperty<>(propertyChangeCallback,
                    DEFAULT_COLOR_STYLE);

    protected final Property<ThemeStyle> themeStyle
            = new NotifyingProperty<>(propertyChangeCallback,
            ThemeStyle.DEFAULT);

    /**
     * A single instance is shared as the default color style of every entity.
     */
    private static final SolidColorStyle DEFAULT_COLOR_STYLE =
            new SolidColorStyle(-1);

    private SceneEntityContainer container;

    private final ArrayList<SceneEntityListener> visibilityChangeListeners =
            new ArrayList<>();
    private final ArrayList<SceneEntityListener> propertyChangeListeners = new ArrayList<>();
    /**
     * It is returned by getSuspendCounter, and nothing in this class changes it.
     */
    private final AtomicInteger suspendCounter = new AtomicInteger();

    @Override
    public final void removePropertyChangeListener(final SceneEntityListener listener) {
        synchronized (propertyChangeListeners) {
            propertyChangeListeners.remove(listener);
        }
    }

    @Override
    public final boolean isVisible() {
        return visible.getValue();
    }

    @Override
    public final boolean isSuspended() {
        // Whether the entity is suspended is decided by UpdateSuspender, not by a field of this
        // class.
        return UpdateSuspender.isSuspended(this);
    }

    @Override
    public final AtomicInteger getSuspendCounter() {
        return suspendCounter;
    }

    @Override
    public final ColorStyle getColorStyle() {
        return colorStyle.getValue();
    }

    @Override
    public final void addVisibilityChangeListener(final SceneEntityListener listener) {
        // Null listeners are rejected, and the contains check turns a second add of the same
        // listener into a no-op, so each listener is called once per change.
        Guard.notNull(listener, "listener");

        synchronized (visibilityChangeListeners) {
            if (!visibilityChangeListeners.contains(listener)) {
                visibilityChangeListeners.add(listener);
            }
        }
    }

    @Override
    public final RenderStyle getRenderStyle() {
        return renderStyle.getValue();
    }

    @Override
    public final void setOpacity(double deltaTime) {
        opacity.setValue(deltaTime);
    }

    @Override
    public void setContainer(final SceneEntityContainer prev) {
        // Setting the container the entity already has returns early, with no membership change
        // and no notification.
        if (container == prev) {
            return;
        }
        // Membership follows visibility, so a hidden entity is only re-pointed and never added to
        // or removed from either container. For example, a visible entity moved from A to B is
        // removed from A, stored, added to B, and then the property listeners are notified.
        final boolean active = visible.getValue();
        final SceneEntityContainer serializer = container;

        if (serializer != null && active) {
            serializer.removeEntity(this);
        }

        container = prev;

        if (prev != null && active) {
            prev.addEntity(this);
        }
        notifyPropertyChangeListeners();
    }

    @Override
    public final void removeVisibilityChangeListener(final SceneEntityListener listener) {
        synchronized (visibilityChangeListeners) {
            visibilityChangeListeners.remove(listener);
        }
    }

    @Override
    public void resumeUpdates(final UpdateSuspension playServicesAvailability) {
        // Property listeners are notified on resume only when the suspension asks for
        // invalidation.
        if (playServicesAvailability.shouldInvalidateOnResume()) {
            notifyPropertyChangeListeners();
        }
    }

    @Override
    public final void setVisible(final boolean dependenceValue) {
        visible.setValue(dependenceValue);
    }

    @Override
    public final String getName() {
        return name.getValue();
    }

    @Override
    public final void setName(final String dependenceName) {
        name.setValue(dependenceName);
    }

    @Override
    public final void setThemeStyle(final ThemeStyle
                                            resource) {
        themeStyle.setValue(resource);
    }

    @Override
    public final SceneEntityContainer getContainer() {
        return container;
    }

    @Override
    public final void addPropertyChangeListener(final SceneEntityListener listener) {
        Guard.notNull(listener, "listener");

        synchronized (propertyChangeListeners) {
            if (!propertyChangeListeners.contains(listener)) {
                propertyChangeListeners.add(listener);
            }
        }
    }

    @Override
    public void applyTheme(final ThemeProvider source) {
        // The provider's theme style goes in as the property's default value, not through
        // setValue.
        themeStyle.setDefaultValue(source.getThemeStyle());
    }

    @Override
    public final void setRenderStyle(final RenderStyle stroke) {
        renderStyle.setValue(stroke);
    }

    @Override
    public final void setColorStyle(final ColorStyle factor) {
        colorStyle.setValue(factor);
    }

    @Override
    public final ThemeStyle getThemeStyle() {
        return themeStyle.getValue();
    }

    @Override
    public final double getOpacity() {
        return opacity.getValue();
    }

    @Override
    public void onUpdatesSuspended() {

    }

    @Override
    public final UpdateSuspension suspendUpdates() {
        // Each call creates a new UpdateSuspender bound to this entity.
        return new UpdateSuspender(this);
    }

    /**
     * A static nested class that keeps an explicit reference to its entity and forwards each
     * property change to that entity's property listeners.
     */
    protected static class EntityPropertyChangeCallback implements PropertyChangeCallback {
        private final SceneEntityBase entity;

        public EntityPropertyChangeCallback(final SceneEntityBase animationObservableController) {
            entity = animationObservableController;
        }

        @Override
        public void onPropertyChanged() {
            entity.notifyPropertyChangeListeners();
        }
    }

    private void notifyPropertyChangeListeners() {
        // The list lock is held for the whole pass, so other threads cannot change the list until
        // every listener has run.
        synchronized (propertyChangeListeners) {
            notifyListeners(propertyChangeListeners, this);
        }
    }

    private void notifyVisibilityChangeListeners() {
        synchronized (visibilityChangeListeners) {
            notifyListeners(visibilityChangeListeners, this);
        }
    }

    private static void notifyListeners(final ArrayList<SceneEntityListener>
                                                listeners,
                                        final SceneEntity animationController) {
        // Listeners are called in the order they were added.
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onChanged(animationController);
        }
    }
}
