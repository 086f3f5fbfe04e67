/*
 * Inflates every row from the model's single layout, builds its holder by reflection, then binds
 * rows from mObjectList by position. mObjectList is what the rows show and count, while
 * mOriginalObjectList holds the list last given to setList.
 */
package com.draravel.guidanz.ui.common.searchablerecycleview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.draravel.guidanz.ui.common.IDataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for the app's lists: each row is the model's layout bound by its view holder; with a
 * filter set, the rows are searched through IFilterable.toSearchString.
 */
public class GenericRecyclerAdapter extends RecyclerView.Adapter<GenericViewHolder> implements Filterable {

    public List mObjectList = new ArrayList();
    public List<IFilterable> mOriginalObjectList = new ArrayList<>();
    private final GenericAdapterModel model;
    private Filter filter;

    public GenericRecyclerAdapter(GenericAdapterModel model) {
        this.model = model;
    }

    public void setList(List list) {
        mObjectList = list;
        // Both fields end up referring to the one list object passed in; its elements must be
        // IFilterable for the raw assignment to match mOriginalObjectList's type.
        mOriginalObjectList = list;
        notifyDataSetChanged();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @Override
    public Filter getFilter() {
        // Null until setFilter runs, which GenericAdapterBuilder does only when filtering was
        // enabled.
        return filter;
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted: every row uses model.getLayout().
        View view = LayoutInflater.from(parent.getContext()).inflate(model.getLayout(), parent, false);
        try {
            // The holder class needs a public constructor taking (View, IDataObserver), because
            // getConstructor only finds public constructors.
            return (GenericViewHolder) model.getViewHolder().getConstructor(View.class, IDataObserver.class)
                    .newInstance(view, model.getmObserver());
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an IllegalStateException carrying the holder class
            // name.
            throw new IllegalStateException(model.getViewHolder().getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        holder.bindData(mObjectList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mObjectList == null ? 0 : mObjectList.size();
    }
}
