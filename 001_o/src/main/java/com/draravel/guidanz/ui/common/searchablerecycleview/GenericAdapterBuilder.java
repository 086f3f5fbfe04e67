/*
 * Collects a GenericAdapterModel and a filter flag, then execute turns them into a
 * GenericRecyclerAdapter. addModel must come before execute: without it the adapter gets a null
 * model, and a filtered build then dereferences that null model.
 */
package com.draravel.guidanz.ui.common.searchablerecycleview;

import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * Builds a GenericRecyclerAdapter: the row layout, its view holder, the item type and the observer
 * the rows report to, and whether the rows can be searched.
 */
public class GenericAdapterBuilder {

    private GenericAdapterModel model;
    private boolean filterEnabled;

    public GenericAdapterBuilder addModel(int layout, Class viewHolder, Class itemType, IDataObserver observer) {
        // A second call replaces the earlier model; the builder holds only one.
        model = new GenericAdapterModel(layout, viewHolder, itemType, observer);
        return this;
    }

    public GenericAdapterBuilder setFilterEnabled() {
        filterEnabled = true;
        return this;
    }

    public GenericRecyclerAdapter execute() {
        GenericRecyclerAdapter adapter = new GenericRecyclerAdapter(model);
        if (filterEnabled) {
            // The filter gets the adapter it works on and the same observer the rows report to.
            adapter.setFilter(new SearchFilter(adapter, model.getmObserver()));
        }
        return adapter;
    }
}
