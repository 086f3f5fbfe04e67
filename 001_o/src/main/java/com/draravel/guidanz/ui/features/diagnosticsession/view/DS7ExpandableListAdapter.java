/*
 * Adapts a DiagnosticSessionHistory to an ExpandableListView. Each bucket is a group titled with
 * the captured-on label and the bucket name, and the bucket's action type list supplies its
 * children. A child whose section type is "UserSection" shows a user id row with a divider line.
 * Any other child shows an action row whose name, detail and time lines hide when their text is
 * null or empty, with the detail text built by DS7ExpandableListDataPump. The adapter holds a
 * reference to the model and reads it on every call, keeping no copy of the buckets.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistoryBuckets;
import com.draravel.guidanz.utils.StringProvider;

import java.util.HashMap;
import java.util.List;

public class DS7ExpandableListAdapter extends BaseExpandableListAdapter {

    IDS7DiagnosticSessionHistoryObserver ids7DiagnosticSessionHistoryObserver;
    private Context context;
    DiagnosticSessionHistory model;

    private HashMap<String, List<String>> expandableListDetail;

    /**
     * The model's bucket list must be non-null, since every count and view method calls
     * getBuckets() directly on it.
     */
    public DS7ExpandableListAdapter(Context con, DiagnosticSessionHistory diagnosticSessionHistoryDataOM) {
        this.context = con;
        model = diagnosticSessionHistoryDataOM;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child position past the end returns null instead of throwing; the group position is
        // not range-checked.
        if (model.getBuckets().get(groupPosition).getActionTypeList().size() > childPosition)
            return model.getBuckets().get(groupPosition).getActionTypeList().get(childPosition);
        else
            return null;

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Rows are reused through convertView. Each branch below sets the visibility of every
        // optional part, so a recycled row never keeps a state left by the other section type.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.ds7_list_item, null);
        }
        LinearLayout ll_userId = (LinearLayout) convertView.findViewById(R.id.userIDLayout);
        LinearLayout ll_action = (LinearLayout) convertView.findViewById(R.id.actionLayout);
        LinearLayout white_line = (LinearLayout) convertView.findViewById(R.id.DS7whiteLine);
        TextView userName = (TextView) convertView.findViewById(R.id.userNameValue);
        TextView actionName = (TextView) convertView.findViewById(R.id.actionName);
        TextView actionDetail = (TextView) convertView.findViewById(R.id.actionDetail);
        TextView actionTime = (TextView) convertView.findViewById(R.id.actionTime);
        userName.setTypeface(null, Typeface.BOLD);
        actionName.setTypeface(null, Typeface.BOLD);

        // getSectionType must be non-null, because equals is called on it.
        if (model.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getSectionType().equals("UserSection")) {
            userName.setText(model.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getUserId());
            ll_userId.setVisibility(View.VISIBLE);
            white_line.setVisibility(View.VISIBLE);
            ll_action.setVisibility(View.GONE);
        } else {
            ll_userId.setVisibility(View.GONE);
            white_line.setVisibility(View.GONE);
            ll_action.setVisibility(View.VISIBLE);
            String actionType = model.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getActionType();
            // The detail line is whatever text DS7ExpandableListDataPump builds from this entry;
            // an empty result hides the line.
            String actionTypeList = DS7ExpandableListDataPump.getActionTypeListData(model.getBuckets().get(groupPosition).getActionTypeList().get(childPosition));
            String timeStamp = model.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getTimeStamp();
            // Each of the time, name and detail lines is shown or hidden on its own, so an entry
            // with only a timestamp shows just the time.
            if (timeStamp == null || timeStamp.equals(""))
                actionTime.setVisibility(View.GONE);
            else
                actionTime.setVisibility(View.VISIBLE);
            if (actionType == null || actionType.equals(""))
                actionName.setVisibility(View.GONE);
            else
                actionName.setVisibility(View.VISIBLE);
            if (actionTypeList == null || actionTypeList.equals(""))
                actionDetail.setVisibility(View.GONE);
            else
                actionDetail.setVisibility(View.VISIBLE);
            actionTime.setText(timeStamp);
            actionName.setText(actionType);
            actionDetail.setText(actionTypeList);
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Also used by setListViewHeight to measure children, so a null action list fails in both
        // places.
        return model.getBuckets().get(groupPosition).getActionTypeList().size();
    }

    @Override
    public DiagnosticSessionHistoryBuckets getGroup(int groupPosition) {
        return this.model.getBuckets().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.model.getBuckets().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DiagnosticSessionHistoryBuckets curGroup = getGroup(groupPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.ds7_list_group, null);
        }
        TextView listTitleTextView = (TextView) convertView.findViewById(R.id.listTitle);
        // The group title is the captured-on label, a space, then the bucket name.
        listTitleTextView.setText(StringProvider.getString(R.string.str_d17_captured_on) + " " + curGroup.getBucketName());
        TextView arrowView = null;
        // The icon font gives one glyph for an expanded group and another for a collapsed one; the
        // font is loaded again on each call.
        if (isExpanded) {
            arrowView = (TextView) convertView.findViewById(R.id.expandable_icon);
            arrowView.setText(new String(Character.toChars(9650)));
            Typeface tf = ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font);
            arrowView.setTypeface(tf);
        } else {
            arrowView = (TextView) convertView.findViewById(R.id.expandable_icon);
            arrowView.setText(new String(Character.toChars(8595)));
            Typeface tf = ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font);
            arrowView.setTypeface(tf);
        }
        return convertView;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Observers are not stored, so data changes reach the list only when a new adapter is set, as
     * populateData does on each load.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

}
