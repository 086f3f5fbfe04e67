/*
 * Contract for items that SearchFilter matches by their toSearchString text.
 */
package o;

public interface Searchable {
    String toSearchString();
}
