/*
 * Interface for owners that expose a ComponentRegistry and resolve components by class or as a
 * default.
 */
package app;
import o.ComponentRegistry;

/**
 * Gives access to a component registry and to components looked up by class or by default.
 */
public interface ComponentRegistryProvider extends ComponentOwner {
    ComponentRegistry getRegistry();

    Component getComponent(Class<?> cls);

    Component getDefaultComponent();
}
