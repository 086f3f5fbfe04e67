/*
 * No-op hooks for list events that subclasses override as needed; updates and removals pass
 * strings, while additions and changes pass ListItem objects.
 */
package o;

import java.util.List;

public abstract class ListChangeCallback {
    public void onItemsUpdated(List<String> items) {
    }

    public void onItemsAdded(List<ListItem> items) {
    }

    public void onItemsChanged(List<ListItem> items) {
    }

    public void onItemsRemoved(List<String> removedItems) {
    }

    public void onCleared() {
    }
}
