/*
 * Names the ItemProvider of FileEntry values as its own type, adding no members.
 */
package o;

public interface SelectionItems extends ItemProvider<FileEntry>
{
}
