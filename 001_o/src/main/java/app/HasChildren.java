/*
 * Joins TreeItem and TreeVisitable into one type, adding no members.
 */
package app;

public interface HasChildren extends TreeItem, TreeVisitable {
}
