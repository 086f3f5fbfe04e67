/*
 * Holds one selectable entry in a tree of chooser items: it keeps an on/off flag that starts off,
 * a link to its parent item, and hands its own view creation to the adapter given at construction.
 */
package app;

import android.view.View;

public class ChooserItem implements SelectableItem {
    private boolean selected = false;
    private ChooserActivity activity;
    private ChooserItem parent;//parent item
    private ChooserAdapter adapter;//creates the view of this item
    public ChooserItem(ChooserActivity activity, ChooserItem parent, ChooserAdapter adapter) {
        this.activity=activity;
        this.parent=parent;
        this.adapter=adapter;
    }

    public ChooserActivity getActivity() {
        return activity;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public SelectableItem getParent() {
        return parent;
    }

    @Override
    public View getView() {
        // Builds a view on each call by passing this item to the adapter, so the adapter can read
        // its selected state.
        return adapter.getItemView(this);
    }

    @Override
    public void toggleSelected() {
        selected=!selected;
    }

}
