/*
 * Base for sources that produce items; subclasses read the ItemStore given at construction.
 */
package app;
import o.ItemStore;

import java.util.Collection;

public abstract class ItemSource {
    protected final ItemStore source;

    public abstract Collection getItems();

    protected ItemSource(ItemStore store) {
        this.source = store;
    }
}
