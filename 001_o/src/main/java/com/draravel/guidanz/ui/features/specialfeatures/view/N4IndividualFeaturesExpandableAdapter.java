/*
 * Shows a flattened tree of N4LevelItem rows as a plain list and keeps three lists. The master
 * list holds every item in tree order, a second list holds the items matching the current search
 * text, and the visible list holds those search results whose ancestors are all expanded.
 * setMasterList must run before the adapter is used, because it fills both derived lists. After a
 * search or a toggle, the visible rows change only when NLevelFilter.filter recomputes them on a
 * background thread and posts them back.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class N4IndividualFeaturesExpandableAdapter  extends BaseAdapter {
    /**
     * Ordered so that each root is followed by its descendants up to the next root;
     * addChildToParentNode depends on this order.
     */
    private List<N4LevelItem> MasterList;
    private List<N4LevelItem> listAfterTextSearch;
    private List<N4LevelListItem> filtered;
    private IN4IndividualFeaturesObserver in4IndividualFeaturesObserver;

    public N4IndividualFeaturesExpandableAdapter(IN4IndividualFeaturesObserver in4IndividualFeaturesObserver)
    {
        this.in4IndividualFeaturesObserver = in4IndividualFeaturesObserver;
    }

    public List<N4LevelItem> getMasterList() {
        return MasterList;
    }

    public void setMasterList(List<N4LevelItem> list)
    {
        this.MasterList = list;
        searchIntoMasterList("");
        this.filtered = filterItems();
    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public N4LevelListItem getItem(int position) {
        return filtered.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each item builds its own view through its N4LevelView, and convertView is not reused.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).getView();
    }

    public NLevelFilter getFilter() {
        return new NLevelFilter();
    }

    public class NLevelFilter {


        public void filter() {
            new AsyncFilter().execute();
        }

        /**
         * Computes the visible rows off the main thread and swaps them in from onPostExecute on
         * the main thread. An empty result skips notifyDataSetChanged and calls noRecordsFound
         * instead, so the observer must be an N4IndividualFeaturesActivity.
         */
        class AsyncFilter extends AsyncTask<Void, Void, ArrayList<N4LevelListItem>> {

            @Override
            protected void onPostExecute(ArrayList<N4LevelListItem> filterResults) {
                setFiltered(filterResults);
                if(filterResults.size() > 0){
                    notifyDataSetChanged();

                }else{

                    ((N4IndividualFeaturesActivity) in4IndividualFeaturesObserver).noRecordsFound();

                }

            }

            @Override
            protected ArrayList<N4LevelListItem> doInBackground(
                    Void... params) {
                return (ArrayList<N4LevelListItem>) filterItems();
            }
        }
    }

    /**
     * Roots are always visible. A child is kept only if walking up its parents reaches null
     * without meeting a collapsed one; the break leaves parent non-null, which drops the item.
     */
    private List<N4LevelListItem> filterItems() {
        List<N4LevelListItem> filtered = new ArrayList<>();
        for (N4LevelListItem item : listAfterTextSearch) {
            if (item.getParent() == null) {
                filtered.add(item);
            } else {
                N4LevelListItem parent = item;
                while ((parent = parent.getParent()) != null) {
                    if (!parent.isExpanded()) {
                        break;
                    }
                }
                if (parent == null) {
                    filtered.add(item);
                }
            }
        }

        Log.e("GUIDDD MASTER",""+MasterList.size());
        Log.e("GUIDDD FILTER",""+filtered.size());

        return filtered;
    }

    /**
     * Each item's search string is lowercased but the query is not, so letters in the query must
     * already be lowercase to match. A matching root brings along all its children, a matching
     * child is added alone without its parent, and null or empty text keeps every item.
     */
    public void searchIntoMasterList(String mSearchText)
    {
        listAfterTextSearch = new ArrayList<>();

        if (mSearchText != null && !mSearchText.isEmpty())
        {
            for(int index=0; index<MasterList.size();index++)
            {
                N4LevelItem item = MasterList.get(index);

                if(item.getParent() == null) {

                    if (item.getWrappedObject().getSearchString().toLowerCase().contains(mSearchText)) {

                        listAfterTextSearch.add(item);
                        // Moves the loop past the children just added so they are not tested and
                        // added again. For R1, c1, c2, R2 with R1 matching, index becomes 2 and
                        // the loop resumes at R2.
                        index=addChildToParentNode(index);
                    }
                }
                else
                {
                    if (item.getWrappedObject().getSearchString().toLowerCase().contains(mSearchText)) {
                        listAfterTextSearch.add(item);
                    }
                }


            }

            Log.e("GUIDDD MASTER",""+MasterList.size());
            Log.e("GUIDDD SEARCH",""+listAfterTextSearch.size());

        } else
        {
            listAfterTextSearch.addAll(MasterList);
        }

    }

    /**
     * Returns the index of the last child added, or pos itself when the next item is a root or the
     * list ends.
     */
    public int addChildToParentNode(int pos)
    {
        int index = pos + 1;
        for(; index < MasterList.size(); index++)
        {
            N4LevelItem child = MasterList.get(index);

            if(child.getParent() == null)
            {
                break;
            }

            listAfterTextSearch.add(child);
            pos++;
        }

        Log.e("GUIDDD MASTER",""+MasterList.size());
        Log.e("GUIDDD CHILD ADDED",""+(index - pos));

        return pos;
    }
    private void setFiltered(ArrayList<N4LevelListItem> filteredItems) {
        this.filtered = filteredItems;
    }

    public int getMasterListSize()
    {
        return MasterList.size();
    }

    /**
     * Flips the expanded flag of a visible row only; the visible list is not recomputed here.
     */
    public void toggle(int position) {
        filtered.get(position).toggle();
    }

}
