/*
 * Fixes ListItemListener to ListItem and adds no members of its own.
 */
package o;

public interface AssessmentList extends ListItemListener<ListItem> {
}
