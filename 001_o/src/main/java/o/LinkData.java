/*
 * Declares a DataProvider of LinkRecord values that adds no members of its own.
 */
package o;

public interface LinkData extends DataProvider<LinkRecord> {
}
