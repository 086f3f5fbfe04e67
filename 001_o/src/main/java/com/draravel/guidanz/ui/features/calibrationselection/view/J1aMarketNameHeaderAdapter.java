/*
 * Shows market names as the top level of a two-level expandable list, where each market group has
 * exactly one child row that is itself a nested expandable list of SMN names and their part
 * numbers. A market group at position i is drawn from four index-aligned lists: parentHeaders for
 * its title, secondLevel for its SMN names, data for its SMN-to-part-number map and
 * smnDataModelShown for its per-SMN status records. The constructor keeps full copies of its
 * input. Each filterData call rebuilds the shown lists from those copies and then refreshes the
 * view. getChildView reads the shown lists when a row is drawn, so each nested adapter it builds
 * reflects the latest filter.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibrationselection.model.SMNData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * J1a Calibration list adapter
 */
public class J1aMarketNameHeaderAdapter extends BaseExpandableListAdapter {

    /**
     * Titles of the market groups currently shown; filterData clears and refills it, and
     * getGroupCount uses its size.
     */
    List<String> parentHeaders;
    List<List<String>> secondLevel;
    /**
     * Full list of market titles as passed to the constructor; filterData copies from it and also
     * indexes it by original market position.
     */
    List<String> parentHeadersFiltered;
    /**
     * Full per-market SMN name lists from the constructor, restored into secondLevel at the start
     * of each filterData call.
     */
    List<List<String>> secondLevelFiltered;
    /**
     * Working fields that filterData reuses while it walks one market group at a time; their
     * values carry no meaning between calls.
     */
    LinkedHashMap<String, List<String>> smnNpartNumber;
    List<String> marketNameData;
    List<String> partNumberData;
    /**
     * Per-market maps of SMN name to part numbers currently shown; the map at index i belongs to
     * the title at index i of parentHeaders.
     */
    List<LinkedHashMap<String, List<String>>> data;
    /**
     * Unfiltered copy of the maps; filterData reads only from this, so a new query is not narrowed
     * by the result of the previous one.
     */
    List<LinkedHashMap<String, List<String>>> dataOriginal;
    LinkedHashMap<String, List<String>> smnNpartNumberFilterd;
    List<String> partNumberDataFiltered;
    Set<String> secondLevelFilteredData;
    List<String> setToList;
    /**
     * Adapter of the nested list built most recently; it is replaced on each getChildView call.
     */
    J1aSMNandPartNumberHeaderAdapter secondAdapter;
    private Context context;
    private IJ1aDownloadedECMCodeObserver j1aObserver;
    /**
     * When true, getGroupView expands each outer group it draws and getChildView expands every
     * inner group; expanding an inner group, onSearchClick and onCancelSearchClick all set it back
     * to false.
     */
    boolean isSearchShown;
    /**
     * Full per-market SMN status lists; smnDataModelShown starts as this same list and is swapped
     * for a narrowed list while a non-empty query is applied.
     */
    List<List<SMNData>> smnDataModel ;
    List<List<SMNData>> smnDataModelShown;

    /**
     * Parametrized constructor with params.
     * @param c context of an activity
     * @param el        parent
     * @param secondLevel   children list
     * @param child     child
     * @param observer observer
     * @param data   items
     */
    public J1aMarketNameHeaderAdapter(Context c, List<String> el,
                                      List<List<String>> secondLevel,
                                      List<LinkedHashMap<String, List<String>>> child,
                                      IJ1aDownloadedECMCodeObserver observer,
                                      List<List<SMNData>> data) {
        this.context = c;
        // The incoming lists are copied into new ArrayLists, so clearing the shown lists in
        // filterData does not empty the caller's lists; the inner lists and maps are still shared.
        parentHeaders = new ArrayList<>();
        parentHeadersFiltered = new ArrayList<>();
        parentHeaders.addAll(el);
        parentHeadersFiltered.addAll(el);

        this.secondLevel = new ArrayList<>();
        secondLevelFiltered = new ArrayList<>();
        this.secondLevel.addAll(secondLevel);
        secondLevelFiltered.addAll(secondLevel);

        this.data = new ArrayList<>();
        this.data.addAll(child);

        // data and dataOriginal start with the same maps but are separate lists, so data can be
        // cleared and refilled while dataOriginal stays whole.
        dataOriginal = new ArrayList<>();
        dataOriginal.addAll(child);

        this.j1aObserver = observer;

        // Both fields refer to the same list until a non-empty filter gives smnDataModelShown a
        // new one.
        this.smnDataModel = data;
        this.smnDataModelShown = data;

    }

    /**
     * get item count
     * @return  output
     */
    @Override
    public int getGroupCount() {
        return parentHeaders.size();
    }

    /**
     * get children count
     * @param groupPosition  group position
     * @return              always 1
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each market group has exactly one child: the row that hosts the nested SMN list built in
        // getChildView.
        return 1;
    }

    /**
     * get Group
     * @param groupPosition     index
     * @return  groupPosition
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    /**
     * get child
     * @param groupPosition     index
     * @param childPosition     index
     * @return child position
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * get group id
     * @param groupPosition     index
     * @return group id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * get child id
     * @param groupPosition     index
     * @param childPosition     index
     * @return long childPosition
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * get group stable ids
     * @return      output
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * get group view
     * @param groupPosition     index
     * @param isExpanded        expand/collapse check
     * @param convertView       view
     * @param parent        parent view
     * @return  group view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, and convertView is not reused.
        convertView = infalInflater.inflate(R.layout.listitem_j1a_expandablelist, null);
        TextView imgvw = convertView.findViewById(R.id.txtvwExpListRowItemImage);
        TextView vw = convertView.findViewById(R.id.txtvwExpListRowItem);

        // While search mode is on, every group that gets drawn is forced open, so matches are
        // visible without a tap.
        if(isSearchShown == true) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
        }
        vw.setText(parentHeaders.get(groupPosition));
        if (isExpanded == true) {
            // Up-pointing triangle when the group is expanded, down arrow when it is collapsed.
            imgvw.setText("\u25B2");
        } else {
            imgvw.setText("\u2193");
        }

        return convertView;
    }

    /**
     * get child view
     * @param groupPosition     index
     * @param childPosition     index
     * @param isLastChild       check result
     * @param convertView       view
     * @param parent        parent
     * @return  child view
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new nested list is created on every call, so its expand state and its listener are
        // rebuilt each time this row is drawn.
        final SecondLevelExpandableListView secondLevelELV = new SecondLevelExpandableListView(context);

        // With no SMN lists at all, an empty nested list is returned.
        if (secondLevel != null && secondLevel.size() != 0) {

            List<String> listData = secondLevel.get(groupPosition);

            List<List<String>> child = new ArrayList<>();

            // This local map hides the field of the same name; its values, in the map's key order,
            // become the nested adapter's child lists.
            final HashMap<String, List<String>> smnNpartNumber = data.get(groupPosition);

            Set<String> marketNameKeys = smnNpartNumber.keySet();

            for (String smnName : marketNameKeys) {

                child.add(smnNpartNumber.get(smnName));

            }

            String mName = parentHeaders.get(groupPosition);
            // A market whose map has no entries still gets one child list holding the
            // no-part-number text, so the nested adapter has a list to show.
            if (child.size() == 0) {
                List<String> child11 = new ArrayList<>();
                String strNoPartNum =  context.getString(R.string.str_j1_no_part_number);
                child11.add(strNoPartNum);
                child.add(child11);

            }
            List<SMNData> smndataModel = smnDataModelShown.get(groupPosition);

            // The same child list is passed as both item and childData.
            secondAdapter = new J1aSMNandPartNumberHeaderAdapter(context, mName, listData,
                    child, child, j1aObserver, smndataModel);

            secondLevelELV.setAdapter(secondAdapter);

            secondLevelELV.setGroupIndicator(null);

            if (isSearchShown == true) {
                int  ngCount = secondAdapter.getGroupCount();
                for (int i=0; i< ngCount; i++) {
                    secondLevelELV.expandGroup(i);
                }
            }
            // Expanding a group collapses the one expanded before it through this listener, and
            // any expansion turns search mode off.
            secondLevelELV.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // -1 means no group has been expanded yet in this nested list.
                int previousGroup = -1;
                @Override
                public void onGroupExpand(int groupPosition) {
                    isSearchShown = false;
                    if(groupPosition != previousGroup) {
                        secondLevelELV.collapseGroup(previousGroup);
                    }
                    previousGroup = groupPosition;
                }
            });
        }

        return secondLevelELV;
    }

    /**
     * Filter data from list
     * @param charText      text
     * @return  true/false
     */
    public boolean filterData(String charText) {

        // Each call starts again from the full lists, so a new query is applied to every market
        // rather than to the previous result.
        parentHeaders.clear();
        secondLevel.clear();

        parentHeaders.addAll(parentHeadersFiltered);
        secondLevel.addAll(secondLevelFiltered);

        // The query is uppercased once; part numbers are uppercased before comparing, but SMN
        // names are compared as stored, e.g. query "ab1" becomes "AB1", so part "ab12" matches
        // while an SMN stored as "ab1x" does not.
        final  String finalCharText = charText.toUpperCase();

        data.clear();
        marketNameData = new ArrayList<>();

        // An empty query restores every map and the full status list, and leaves the titles and
        // SMN lists as they were just copied.
        if (finalCharText.isEmpty()) {
            data.addAll(dataOriginal);
            smnDataModelShown = smnDataModel;
        } else {

            // A non-empty query rebuilds all four shown lists from empty and appends only the
            // markets that have a match.
            smnDataModelShown = new ArrayList<>();
            parentHeaders.clear();
            secondLevel.clear();

            for (int i = 0; i < dataOriginal.size(); i++) {

                smnNpartNumber = dataOriginal.get(i);

                // each market name group gets its own filtered map
                smnNpartNumberFilterd = new LinkedHashMap<>();

                Set<String> marketNameKeys = smnNpartNumber.keySet();

                // The insertion-ordered set keeps each matching SMN name once, in map order, even
                // when several of its parts match.
                secondLevelFilteredData = new LinkedHashSet<>();

                for (String smnName : marketNameKeys) {

                    partNumberData = smnNpartNumber.get(smnName);

                    // SMN names whose part list is null are skipped entirely.
                    if (partNumberData != null) {

                        partNumberDataFiltered = new ArrayList<>();
                        // A match on the SMN name keeps all of its part numbers, e.g. query "AB"
                        // on SMN "XAB" with parts [P1, P2] keeps both.
                        if (smnName.contains(finalCharText)) {

                            marketNameData.add(smnName);
                            partNumberDataFiltered.addAll(partNumberData);
                            secondLevelFilteredData.add(smnName);

                            if (partNumberDataFiltered != null && partNumberDataFiltered.size() > 0)
                                smnNpartNumberFilterd.put(smnName, partNumberDataFiltered);

                        } else {

                            // Otherwise only the parts that contain the query are kept, e.g. parts
                            // [ab12, c9] with query "AB" keep [ab12], and the SMN is listed
                            // because one of its parts matched.
                            for (int k = 0; k < partNumberData.size(); k++) {
                                if (partNumberData.get(k).toUpperCase().contains(finalCharText)) {
                                    partNumberDataFiltered.add(partNumberData.get(k));
                                    secondLevelFilteredData.add(smnName);
                                }

                                // The entry is stored once the list is non-empty; later matches
                                // append to that same list object.
                                if (partNumberDataFiltered != null && partNumberDataFiltered.size() > 0)
                                    smnNpartNumberFilterd.put(smnName, partNumberDataFiltered);

                                if (partNumberDataFiltered != null && partNumberDataFiltered.size() > 0)
                                    smnNpartNumberFilterd.put(smnName, partNumberDataFiltered);
                            }
                        }
                    }
                }

                // The SMN names come from a LinkedHashSet, so their order here follows the map
                // order.
                if (secondLevelFilteredData != null && secondLevelFilteredData.size() > 0) {
                    setToList = new ArrayList<>();
                    setToList.addAll(secondLevelFilteredData);
                    secondLevel.add(setToList);
                }

                // A market is kept only if at least one SMN has a non-empty part list; its title
                // and status list come from the same original index i, so they line up with the
                // map added to data.
                if (smnNpartNumberFilterd != null && smnNpartNumberFilterd.size() > 0) {
                    data.add(smnNpartNumberFilterd);
                    parentHeaders.add(parentHeadersFiltered.get(i));
                    smnDataModelShown.add(smnDataModel.get(i));
                }
            }

        }

        // Tells the outer list that its data changed, so visible rows are drawn again from the new
        // lists.
        notifyDataSetChanged();

        // Returns false when no market matched, or when there are no markets at all.
        return !parentHeaders.isEmpty();
    }

    /*
    On Cancel Click
     */
    public void onCancelSearchClick() {
        // Turns off forced expansion, so groups keep whatever state the user leaves them in.
        isSearchShown = false;
    }

    /*
    On Search Click
     */
    public void onSearchClick() {
        // This also only turns off forced expansion; it does not run a filter.
        isSearchShown = false;
    }

    /**
     * Return true if the child is selectable (i.e. clickable.)
     * @param groupPosition     index
     * @param childPosition     index
     * @return true
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
