/*
 * Feeds an expandable list with header rows built from a list of strings and child rows built from
 * the EventFile list stored under each header string. A group position picks a string from the
 * groups list, and that string is the key into the map whose list the child position indexes.
 * Child rows show a file's name and comment. Header rows show the title and an arrow text that
 * changes with the expanded state. Row views are inflated only when the list passes no recycled
 * view.
 */
package o;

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

public class CheckAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groups;
    /**
     * Keyed by the group strings. Every entry in groups needs a list here, or getChild and
     * getChildrenCount call methods on a null list and throw.
     */
    private HashMap<String, List<EventFile>> childFiles;

    /**
     * Keeps the given list and map by reference, so changes made to them later show up on the
     * adapter's next query.
     */
    public CheckAdapter(Context context, List<String> groups, HashMap<String, List<EventFile>> childFiles) {
        this.context = context;
        this.groups = groups;
        this.childFiles = childFiles;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses a two-step lookup. With groups ["A","B"], group 1 and child 0, the key is "B" and
        // the result is the first file in B's list.
        return this.childFiles.get(this.groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The ID is only the child position, so children in different groups share IDs.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final EventFile eventFile = (EventFile) getChild(groupPosition, childPosition);

        final String fileName = eventFile.getFileName();
        final String fileComment = eventFile.getFileComment();

        // A recycled row keeps its old views, and both text views are overwritten below, so no
        // stale name or comment is left.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with a null parent, so the layout params on the row layout's
            // root are not applied.
            convertView = infalInflater.inflate(R.layout.row_d2_logs_child, null);
        }

        TextView txtvwFileName = (TextView) convertView.findViewById(R.id.tvFileName);
        txtvwFileName.setText(fileName);

        TextView txtvwFileComment = (TextView) convertView.findViewById(R.id.tvFileComment);
        txtvwFileComment.setText(fileComment);

        return convertView;


    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same group-to-key-to-list lookup as getChild.
        return this.childFiles.get(this.groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_d2_logs_parent_list, null);
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txtvwHeader);
        lblListHeader.setText(headerTitle);

        TextView imgvwHeaderArrow = (TextView) convertView.findViewById(R.id.imgvwHeaderArrow);
        // The arrow view is a TextView, and it switches between two characters depending on
        // whether the group is expanded.
        if (isExpanded) {
            imgvwHeaderArrow.setText("\u25B2");
        } else {
            imgvwHeaderArrow.setText("\u2193");
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // IDs are plain positions, so they are not reported as stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
