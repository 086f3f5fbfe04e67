/*
 * Filters a SearchableListAdapter with a case-insensitive substring match, then swaps the
 * adapter's visible list and tells a SearchResultListener whether to show results.
 * performFiltering reads adapter.allItems, and publishResults writes adapter.visibleItems. Under
 * the Filter contract, the first runs off the UI thread and the second runs on it.
 */
package o;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter for a searchable list adapter.
 * Narrows the adapter's items to those whose search text contains the constraint.
 */
public class SearchFilter<T extends Searchable> extends Filter {

    private SearchableListAdapter adapter;
    private SearchResultListener listener;

    public SearchFilter(SearchableListAdapter adapter, SearchResultListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // Despite its name, filteredList is the full list. If it is null and the constraint is
        // empty, size() throws NullPointerException.
        List<T> filteredList = adapter.allItems;
        List<T> list = new ArrayList<>();
        if (constraint != null && constraint.length() > 0) {
            if (filteredList != null && filteredList.size() > 0) {
                for (T item : filteredList) {
                    // Both sides are lowercased, so the constraint "Ab" matches the search string
                    // "Cab route". Items with a null search string are skipped.
                    if (item.toSearchString() != null && item.toSearchString().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        list.add(item);
                    }
                }
            }
            filterResults.values = list;
            filterResults.count = list.size();
        } else {
            // A null or empty constraint returns the adapter's own full list, not a copy.
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
        }

        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The cast is unchecked, so results.values must hold a List of T.
        adapter.visibleItems = (List<T>) results.values;
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() > 0) {
            // A count of exactly one is reported as not found only for these two listener types.
            // Any other listener reports found.
            if((listener instanceof SingleHiddenItemListener && adapter.getItemCount() == 1) || (listener instanceof GroupedHiddenItemListener && adapter.getItemCount() == 1)) {
                listener.isSearchResultFound(false); //handles showing no data view in case item is single but hidden
            }
            else {
                listener.isSearchResultFound(true);
            }
        } else {
            listener.isSearchResultFound(false);
        }
    }
}
