/*
 * Narrows an adapter's items to those whose search string contains the typed text, ignoring case.
 * performFiltering reads the adapter's mOriginalObjectList and builds a result without touching
 * the list being shown. publishResults then swaps that result into the adapter's mObjectList,
 * refreshes the adapter and tells the observer whether anything is left. Android's Filter runs the
 * first step on a worker thread and the second on the main thread, so the shared lists are only
 * replaced in the second step.
 */
package com.draravel.guidanz.ui.common.searchablerecycleview;

import android.widget.Filter;

import com.draravel.guidanz.ui.common.IDataObserver;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter<T extends IFilterable>  extends Filter {

    private GenericRecyclerAdapter mAdapter;
    private IDataObserver iDataObserver;

    public SearchFilter(GenericRecyclerAdapter mAdapter, IDataObserver iDataObserver){
        this.mAdapter = mAdapter;
        this.iDataObserver = iDataObserver;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        final FilterResults results = new FilterResults();

        List<IFilterable> mOriginalObjectList = mAdapter.mOriginalObjectList;
        List<IFilterable> mFilteredObjectList = new ArrayList<>();
        // A null or empty constraint returns the original list itself, not a copy.
        if (constraint != null && constraint.length() > 0) {

            if (mOriginalObjectList != null && mOriginalObjectList.size() > 0) {
                for (IFilterable objItem: mOriginalObjectList) {
                    // Both sides are lowercased, so "pre" matches "Pressure Limit". Items whose
                    // search string is null never match.
                    if (objItem.toSearchString()!= null && objItem.toSearchString().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        mFilteredObjectList.add(objItem);
                    }
                }
            }
            results.values = mFilteredObjectList;
            results.count = mFilteredObjectList.size();
        } else {
            results.values = mOriginalObjectList;
            results.count = mOriginalObjectList.size();
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        mAdapter.mObjectList = (List<T>) results.values;
        mAdapter.notifyDataSetChanged();

        // After the swap, the observer gets true if the adapter reports at least one item and
        // false otherwise.
        if (mAdapter.getItemCount() > 0){
            iDataObserver.isSearchResultFound(true);
        } else{
            iDataObserver.isSearchResultFound(false);
        }
    }
}
