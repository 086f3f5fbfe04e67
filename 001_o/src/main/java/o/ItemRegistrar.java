/*
 * add remembers the latest registry and inserts the item only once. remove works on that
 * remembered registry, so it does nothing before the first add.
 */
package o;

/**
 * Records the surface's modifiers in its registry as they are attached and detached.
 */
public class ItemRegistrar {
    private ItemRegistry registry;

    public void add(ItemRegistry registry, ChartModifier item) {
        this.registry = registry;
        ListUtils.addIfAbsent(registry.items, item);
    }

    public void remove(ChartModifier item) {
        if (registry != null) {
            registry.items.remove(item);
        }
    }
}
