/*
 * Holds a flat list of tree items and shows the subset that matches a text query and has every
 * ancestor expanded. filter builds searchResults from masterList, and buildVisibleItems narrows
 * those to the rows that getCount and getView serve. setMasterList must run before the list is
 * shown, since it creates both lists. A Refresher later rebuilds the visible rows on a background
 * task, then either notifies the list or tells the host it is empty.
 */
package o;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterableTreeAdapter extends BaseAdapter {
    private List<LabeledTreeItem> masterList;
    private List<LabeledTreeItem> searchResults;
    private List<TreeItem> filteredItems;

    private AdapterCallback icon;


    public FilterableTreeAdapter(AdapterCallback icon) {
        this.icon = icon;

    }

    public List<LabeledTreeItem> getMasterList() {
        return masterList;
    }

    public void setMasterList(List<LabeledTreeItem> masterList) {
        this.masterList = masterList;
        // An empty query copies the whole master list into the search results before visibility is
        // applied.
        filter("");
        filteredItems = buildVisibleItems();
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Object getItem(int position) {
        return getFilteredItem(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public TreeItem getFilteredItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        // Each item supplies its own view, so convertView is not reused.
        return getFilteredItem(position).getItemView();
    }

    public Refresher newRefresher() {
        return new Refresher();
    }

    // Keeps only the search results whose ancestors are all expanded
    private List<TreeItem> buildVisibleItems() {
        List<TreeItem> filteredItems = new ArrayList<>();
        TreeItem item;
        TreeItem temp;
        for (TreeItem searchResult : searchResults) {
            item = searchResult;
            if (item.getParent() == null) {
                filteredItems.add(item);
                continue;
            }
            temp = item;
            // Walks up the parent chain and keeps the item only if the walk reaches a null parent
            // without meeting a collapsed ancestor. For example, a child of an expanded root is
            // kept, while a grandchild under a collapsed middle node is skipped.
            do {
                temp = temp.getParent();
                if (temp == null) {
                    filteredItems.add(item);
                    break;
                }
            } while (temp.isExpanded());
        }
        Log.e("GUIDDD MASTER", "" + masterList.size());
        Log.e("GUIDDD FILTER", "" + filteredItems.size());
        return filteredItems;
    }

    public void filter(String query) {
        searchResults = new ArrayList<>();
        if (query == null || query.isEmpty()) {
            searchResults.addAll(masterList);
            return;
        }

        LabeledTreeItem item;
        for (int i = 0; i < masterList.size(); i++) {
            item = masterList.get(i);
            // A matching top-level item brings along all the children that follow it; a matching
            // child is added on its own, without its parent.
            if (item.getParent() == null) {
                // Labels are lower-cased and matched against the query as given.
                if (item.getContent().getLabel().toLowerCase().contains(query)) {
                    searchResults.add(item);
                    // addChildren returns the index of the last child it added, so the loop's
                    // increment resumes at the next top-level item.
                    i = addChildren(i);
                }
            } else {
                if (item.getContent().getLabel().toLowerCase().contains(query)) {
                    searchResults.add(item);
                }
           }
        }
        Log.e("GUIDDD MASTER", "" + masterList.size());
        Log.e("GUIDDD SEARCH", "" + searchResults.size());
    }

    public int addChildren(int i) {
        // Children are the consecutive entries after index i whose parent is non-null. For [A, a1,
        // a2, B] with i = 0, a1 and a2 are added and 2 is returned.
        int j = i + 1;
        for (; j < masterList.size() && masterList.get(j).getParent() != null; ++i, ++j) {
            searchResults.add(masterList.get(j));
        }
        Log.e("GUIDDD MASTER", "" + masterList.size());
        Log.e("GUIDDD CHILD ADDED", "" + (j - i));
        return i;
    }

    private void setFilteredItems(ArrayList<TreeItem> filteredItems) {
        this.filteredItems = filteredItems;
    }

    public int getMasterCount() {
        return masterList.size();
    }

    public void toggleItem(int position) {
        // Only the item's own state changes; the visible rows stay the same until a Refresher run
        // rebuilds them.
        if (null != filteredItems && position < filteredItems.size())
            filteredItems.get(position).toggle();
    }

    public class Refresher {

        public void refresh() {
            new FilterableTreeAdapter.Refresher.LoadTask().execute();
        }

        class LoadTask extends AsyncTask<Void, Void, ArrayList<TreeItem>> {
            @Override
            protected ArrayList<TreeItem> doInBackground(Void... params) {
                // The cast holds because buildVisibleItems builds an ArrayList.
                return (ArrayList<TreeItem>) buildVisibleItems();
            }

            @Override
            protected void onPostExecute(ArrayList<TreeItem> filteredItems) {
                setFilteredItems(filteredItems);
                // An empty result goes to the host activity instead of notifying the list, so icon
                // must be a HostActivity.
                if (filteredItems.size() <= 0)
                    ((HostActivity) icon).onListEmpty();
                else
                    notifyDataSetChanged();
            }
        }

    }

}
