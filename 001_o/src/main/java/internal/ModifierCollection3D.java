/*
 * Gives the collection a service container, through getTypeKey, from which the default
 * registerItem fetches its registrar and registry.
 */
package internal;

import com.ixvevio.core.IServiceContainer;

import o.ItemRegistrar;
import o.ItemRegistry;

/**
 * A 3D surface's modifier collection: it tells its modifiers to update, and registers a modifier
 * with the surface's item registry or removes it.
 */
public interface ModifierCollection3D {
    IServiceContainer getTypeKey();

    void update();

    default void registerItem(ChartModifier3D item, boolean add) {
        // Both services are looked up on every call; adding needs the registry, removing needs
        // only the item.
        final ItemRegistrar registrar = getTypeKey().getService(ItemRegistrar.class);
        if (add) {
            registrar.add(getTypeKey().getService(ItemRegistry.class), item);
        } else {
            registrar.remove(item);
        }
    }
}
