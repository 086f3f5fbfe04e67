/*
 * Tree node that wraps one TupleModel, links to its parent (null for a root) and holds its own
 * expanded flag, which starts false and flips on each toggle. Its view comes from the N4LevelView
 * given at construction, which receives the node itself.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.view.View;

import com.draravel.guidanz.ui.features.specialfeatures.model.TupleModel;

public class N4LevelItem implements N4LevelListItem {

    private TupleModel wrappedObject;
    private N4LevelItem parent;
    private N4LevelView nLevelView;
    private boolean isExpanded = false;

    public N4LevelItem(TupleModel wrappedObject, N4LevelItem parent,
                     N4LevelView nLevelView) {
        this.wrappedObject = wrappedObject;
        this.parent = parent;
        this.nLevelView = nLevelView;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    public TupleModel getWrappedObject() {
        return wrappedObject;
    }

    @Override
    public N4LevelListItem getParent() {
        return parent;
    }

    @Override
    public View getView() {
        return nLevelView.getView(this);
    }

    @Override
    public void toggle() {
        isExpanded = !isExpanded;
    }
}
