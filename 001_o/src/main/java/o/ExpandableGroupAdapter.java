/*
 * Backs a two-level expandable list. Each top-level group shows its title and has one child: a
 * nested expandable list built by ChildListAdapter from that group's key-to-values map. The
 * constructor keeps a full copy and a visible copy of titles, keys and maps. filter rebuilds the
 * visible copy from the full one, and visibleGroupIndex maps each visible position back to its
 * original group. The static autoExpand flag makes drawn views expand themselves until a nested
 * group is expanded or a reset method clears it.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Custom Expandable ListView Adapter class
 */
public class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The all* lists hold the full data given to the constructor, while groupTitles and the
     * visible* lists hold what is currently shown; filter rebuilds the shown lists from the full
     * ones.
     */
    List<String> groupTitles, allGroupTitles;
    List<List<String>> visibleKeys, allKeys;
    List<LinkedHashMap<String, List<String>>> visibleChildren,allChildren ;
    /**
     * Static, so setting it affects every instance of this adapter; getGroupView and getChildView
     * read it each time they draw.
     */
    public static boolean autoExpand=false;
    ChildListAdapter childAdapter;
    private FnPChanges changeSet;
    List<List<EditedParameters>> editedParams;
    /**
     * Scratch state written only during filter; getChildView declares its own local currentValues,
     * so it leaves these fields alone.
     */
    List<String> matchedKeys, matchedValues, currentValues,matchedGroupKeys;
    LinkedHashMap<String, List<String>> filteredMap, currentGroupMap;
    Set<String> groupMatchKeys;
    /**
     * Entry i is the constructor-list index of the group shown at visible position i; it starts as
     * 0..n-1, and a filter matching only group 2 leaves [2].
     */
    List<Integer> visibleGroupIndex = new ArrayList<>();

    /**
     * The outer lists are copied into both a visible and a full list, so clearing the visible ones
     * in filter leaves the full ones intact; the inner key lists and maps are shared, not copied.
     * modifiledParams is indexed by original group position.
     */
    public ExpandableGroupAdapter(Context context, List<String> titles, List<List<String>> keys, List<LinkedHashMap<String, List<String>>> childMap, FnPChanges changeSet, List<List<EditedParameters>> modifiledParams) {
        this.context = context;
        groupTitles = new ArrayList<>();
        allGroupTitles = new ArrayList<>();
        groupTitles.addAll(titles);
        allGroupTitles.addAll(titles);
        for (int i = 0; i < titles.size(); i++) {
            visibleGroupIndex.add(i);
        }

        visibleKeys = new ArrayList<>();
        allKeys = new ArrayList<>();
        visibleKeys.addAll(keys);
        allKeys.addAll(keys);

        visibleChildren = new ArrayList<>();
        visibleChildren.addAll(childMap);

        allChildren = new ArrayList<>();
        allChildren.addAll(childMap);

        this.changeSet = changeSet;
        editedParams = modifiledParams;

    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Returns the position itself, since each group's only child is the nested list view.
        return childPosititon;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new nested list is made on every call and convertView is ignored, so nothing from a
        // recycled view carries over.
        final NestedExpandableListView childListView = new NestedExpandableListView(context);
        try {
            if (visibleKeys != null && visibleKeys.size() != 0 && visibleKeys != null && visibleKeys.size() >= groupPosition) {
                List<String> currentKeys = visibleKeys.get(groupPosition);
                List<List<String>> currentValues = new ArrayList<>();

                // Values are gathered in the map's key order, which a LinkedHashMap keeps as
                // insertion order.
                LinkedHashMap<String, List<String>> currentMap = visibleChildren.get(groupPosition);
                for (String key : currentMap.keySet()) {
                    currentValues.add(currentMap.get(key));
                }

                String title=groupTitles.get(groupPosition);
                // A group whose map is empty still shows one row holding the no-part-number text
                // instead of an empty nested list.
                if (currentValues != null && currentValues.size() == 0) {
                    List<String> values=new ArrayList<>();
                    values.add(context.getString(R.string.str_j1_no_part_number));
                    currentValues.add(values);
                }
                // Edits are looked up by original group index, so after filtering, group 2 shown
                // at position 0 still gets group 2's edits.
                List<EditedParameters> editedParamsList = editedParams.get(visibleGroupIndex.get(groupPosition));

                // childAdapter is overwritten on each call, so it refers to the adapter of the
                // child view drawn last.
                childAdapter = new ChildListAdapter(context,title, currentKeys, currentValues, currentValues,changeSet,editedParamsList);

                childListView.setAdapter(childAdapter);

                childListView.setGroupIndicator(null);

                /*Below code is used to  auto expand the group*/
                if (autoExpand) {
                    // Each expandGroup call here also fires the listener set below, which clears
                    // autoExpand.
                    int childGrpCnt = childAdapter.getGroupCount();


                    for (int g = 0; g < childGrpCnt; g++) {
                        childListView.expandGroup(g);
                    }
                }

                childListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // Per-view record of the last expanded nested group; -1 until one has been
                    // expanded.
                    int previousItem = -1;
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        autoExpand = false;
                        // Collapsing the previous group keeps one nested group open at a time
                        // within this child list.
                        if (groupPosition != previousItem)
                            childListView.collapseGroup(previousItem);
                        previousItem = groupPosition;
                    }
                });


            }
        } catch (Exception e) {
            // Failures are only logged; the nested list, possibly without an adapter, is still
            // returned so the row can draw.
            Log.d("Exception", "e->" + e);
        }

        return childListView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child: the whole nested list for that group.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        LayoutInflater infl = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated fresh on each call, without attaching to parent.
        convertView = infl.inflate(R.layout.listitem_j1a_expandablelist, null);
        TextView txtvwListRowItemImage = (TextView) convertView.findViewById(R.id.txtvwExpListRowItemImage);
        TextView txtListChild = (TextView) convertView.findViewById(R.id.txtvwExpListRowItem);


        // While autoExpand is set, each group expands itself in its parent list as it is drawn.
        if (autoExpand) {
            ((ExpandableListView) parent).expandGroup(groupPosition);
        }

        txtListChild.setText(groupTitles.get(groupPosition));
        // An up triangle marks an expanded group, a down arrow a collapsed one.
        String imgTxt = (isExpanded) ? "\u25B2" : "\u2193";
        txtvwListRowItemImage.setText(imgTxt);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Rebuilds the visible lists from the full ones and returns true when at least one group
     * remains. filterText must not be null, since it is uppercased before any check.
     */
    public boolean filter(String filterText) {

        groupTitles.clear();
        visibleKeys.clear();
        groupTitles.addAll(allGroupTitles);
        visibleKeys.addAll(allKeys);


        // Values are uppercased before comparison but keys are tested as they stand, so a key
        // matches only if its own text contains the uppercased filter.
        filterText = filterText.toUpperCase();

        visibleChildren.clear();
        visibleGroupIndex.clear();
        matchedKeys = new ArrayList<>();
        // An empty filter restores every group and the identity index mapping.
        if (filterText.isEmpty()) {
            visibleChildren.addAll(allChildren);
            for (int i = 0; i < allGroupTitles.size(); i++) {
                visibleGroupIndex.add(i);
            }
        } else {
            groupTitles.clear();
            visibleKeys.clear();
            if (filteredMap == null) {
                filteredMap = new LinkedHashMap<>();
            } else {
                filteredMap.clear();
            }
            //Main loop for getting the list of key
            for (int cParent = 0; cParent < allChildren.size(); cParent++) {

                currentGroupMap = allChildren.get(cParent);
                // A fresh map per group, since the previous group's map may already be held in
                // visibleChildren.
                filteredMap = new LinkedHashMap<>();

                int childIndex = 0;
                groupMatchKeys = new LinkedHashSet<>();
                for (String mapKey : currentGroupMap.keySet()) {
                    List<String> currentValue = currentValues = currentGroupMap.get(mapKey);
                    if (currentValue != null) {
                        matchedValues = new ArrayList<>();
                        /*Below case is used to match the Key for filtering*/
                        if (mapKey.contains(filterText)) {
                            matchedKeys.add(mapKey);
                            matchedValues.addAll(currentValue);
                            groupMatchKeys.add(mapKey);
                            if (matchedValues != null && matchedValues.size() > 0) {
                                filteredMap.put(mapKey, matchedValues);
                            }
                            /*Below part of loop is used to match the value for any of the key in the whole map*/
                        } else {
                            while (currentValue != null && currentValue.size() > childIndex) {
                                if (currentValue.get(childIndex).toUpperCase().contains(filterText)) {
                                    matchedValues.add(currentValue.get(childIndex));
                                    groupMatchKeys.add(mapKey);
                                }
                                if (matchedValues != null && matchedValues.size() > 0) {
                                    filteredMap.put(mapKey, matchedValues);
                                }
                                childIndex++;
                            }
                            if (matchedValues != null && matchedValues.size() > 0) {
                                filteredMap.put(mapKey, matchedValues);
                            }
                            // Reset so the next key's values are scanned from their first element.
                            childIndex = 0;

                        }
                    }
                }

                /*Below part of loop is used to add only the group which are filtered out once*/
                if (groupMatchKeys != null && groupMatchKeys.size() > 0) {
                    // The matched keys come from a LinkedHashSet, so their order follows the map
                    // order.
                    matchedGroupKeys = new ArrayList<>();
                    matchedGroupKeys.addAll(groupMatchKeys);
                    visibleKeys.add(matchedGroupKeys);
                }

                // A group is shown only if some value was kept for it, and its original index is
                // recorded next to its title.
                if (filteredMap != null && filteredMap.size() > 0) {
                    visibleChildren.add(filteredMap);
                    groupTitles.add(allGroupTitles.get(cParent));
                    visibleGroupIndex.add(cParent);
                }
            }
        }
        // Makes the list redraw from the rebuilt visible data.
        notifyDataSetChanged();
        return !groupTitles.isEmpty();
    }


    /**
     * Clears the shared static flag, so it stops auto-expansion for every instance.
     */
    public void stopAutoExpand() {
        autoExpand = false;
    }

    /**
     * Same effect as stopAutoExpand: only clears the shared static flag.
     */
    public void resetAutoExpand() {
        autoExpand = false;
    }

}
