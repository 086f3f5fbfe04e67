/*
 * Feeds an ExpandableListView with the recorded parameter files. Each header string is a group,
 * and the list stored under that header in the map gives its children. Every count and lookup goes
 * through the headers first and then the map, so group order follows the list and each header
 * needs an entry in the map. Row views are inflated once and reused, with their text reset on each
 * bind.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;

import java.util.HashMap;
import java.util.List;

/**
 * D2's recorded parameter files: one group per header, its event files as children (file name,
 * and comment when there is one).
 */
public class D2RecordedParameterAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> headers;
    private final HashMap<String, List<EventFile>> filesByHeader;

    public D2RecordedParameterAdapter(Context context, List<String> headers, HashMap<String, List<EventFile>> filesByHeader) {
        this.context = context;
        this.headers = headers;
        this.filesByHeader = filesByHeader;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no list in the map throws a NullPointerException here; an empty list gives
        // a group with no children.
        return filesByHeader.get(headers.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return filesByHeader.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false: an id changes whenever
        // the data shifts.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without attaching to parent, because the list adds the returned view
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_d2_recorded_parameter_group, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(headers.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        EventFile file = (EventFile) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(file.getFileName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(file.getFileComment() == null ? "" : file.getFileComment());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
