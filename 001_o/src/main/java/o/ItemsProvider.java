/*
 * Declares one method that supplies an array of SystemInfo items.
 */
package o;

public interface ItemsProvider {
	SystemInfo[] getItems();
}
