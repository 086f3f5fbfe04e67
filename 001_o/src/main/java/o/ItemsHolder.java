/*
 * Exposes a collection of items as a raw, untyped Collection.
 */
package o;

import java.util.Collection;

public interface ItemsHolder {
    Collection getItems();
}
