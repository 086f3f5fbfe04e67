/*
 * Identifiable type that also exposes its items as an ItemCollection.
 */
package o;

public interface ItemListSource extends Identifiable {
    ItemCollection getItems();
}
