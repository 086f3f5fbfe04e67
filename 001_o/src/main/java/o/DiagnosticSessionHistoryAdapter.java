/*
 * Adapts a DiagnosticSessionHistory to an expandable list. Each bucket is a group, headed by its
 * capture label, and each entry in a bucket's action-type list is a child row. Child rows share
 * one layout with two modes, a user header or an action line with time, name and detail, and the
 * entry's section type picks the mode. Counts and items are read from the history on every call;
 * apart from the context and history references, nothing is cached. Observer registration is
 * overridden to do nothing, so observers the list registers are never notified by this adapter.
 */
package o;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistoryBuckets;

public class DiagnosticSessionHistoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    DiagnosticSessionHistory history;

    public DiagnosticSessionHistoryAdapter(Context context, DiagnosticSessionHistory history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A child index past the end of the list yields null instead of throwing; an out-of-range
        // group index still throws from the bucket list.
        if (history.getBuckets().get(groupPosition).getActionTypeList().size() > childPosition) {
            return history.getBuckets().get(groupPosition).getActionTypeList().get(childPosition);
        } else {
            return null;
        }

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position within its group, so the same id repeats across groups;
        // hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The row is inflated without a parent. Recycled rows skip inflation and get every view
        // reset below.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.ds7_list_item, null);
        }
        LinearLayout userIDLayout = (LinearLayout) convertView.findViewById(R.id.userIDLayout);
        LinearLayout actionLayout = (LinearLayout) convertView.findViewById(R.id.actionLayout);
        LinearLayout DS7whiteLine = (LinearLayout) convertView.findViewById(R.id.DS7whiteLine);
        TextView userNameValue = (TextView) convertView.findViewById(R.id.userNameValue);
        TextView actionName = (TextView) convertView.findViewById(R.id.actionName);
        TextView actionDetail = (TextView) convertView.findViewById(R.id.actionDetail);
        TextView actionTime = (TextView) convertView.findViewById(R.id.actionTime);
        // Bold is set on every bind, so recycled rows always get it.
        userNameValue.setTypeface(null, Typeface.BOLD);
        actionName.setTypeface(null, Typeface.BOLD);
        // Only a section type exactly equal to "UserSection" shows the user-id row and the white
        // line; any other type shows the action block. equals is called on the section type, so it
        // must not be null.
        if (history.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getSectionType().equals("UserSection")) {
            userNameValue.setText(history.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getUserId());
            userIDLayout.setVisibility(View.VISIBLE);
            DS7whiteLine.setVisibility(View.VISIBLE);
            actionLayout.setVisibility(View.GONE);
        } else {
            userIDLayout.setVisibility(View.GONE);
            DS7whiteLine.setVisibility(View.GONE);
            actionLayout.setVisibility(View.VISIBLE);
            String action = history.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getActionType();
            String actionDetails = ActionTypeDetails.getDetail(history.getBuckets().get(groupPosition).getActionTypeList().get(childPosition));
            String timeStamp = history.getBuckets().get(groupPosition).getActionTypeList().get(childPosition).getTimeStamp();


            // recycled rows may have been hidden before, so visibility is always reset
            if(timeStamp ==null || timeStamp.equals("")){
                actionTime.setVisibility(View.GONE);
            } else {
                actionTime.setVisibility(View.VISIBLE);
            }
            if(action ==null || action.equals("")){
                actionName.setVisibility(View.GONE);
            } else {
                actionName.setVisibility(View.VISIBLE);
            }
            if(actionDetails==null || actionDetails.equals("")){
                actionDetail.setVisibility(View.GONE);
            } else {
                actionDetail.setVisibility(View.VISIBLE);
            }
            // Texts are set even on views that were just hidden, so a recycled row never keeps an
            // earlier entry's text.
            actionTime.setText(timeStamp);
            actionName.setText(action);
            actionDetail.setText(actionDetails);

        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Unlike getChild, this throws for an out-of-range group.
        return history.getBuckets().get(groupPosition).getActionTypeList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getBucket(groupPosition);
    }

    public DiagnosticSessionHistoryBuckets getBucket(int groupPosition) {
        return history.getBuckets().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return history.getBuckets().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        DiagnosticSessionHistoryBuckets bucket = getBucket(groupPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.ds7_list_group, null);
        }
        TextView txtListTitle = (TextView) convertView.findViewById(R.id.listTitle);

        // The title is the localised prefix, a space and the bucket name; for example, prefix P
        // and bucket name N give "P N".
        txtListTitle.setText(ResourceStrings.getString(R.string.str_d17_captured_on) + " " + bucket.getBucketName());

        // The arrow glyph is set from the expanded state on every bind, so a recycled header shows
        // the right one. Both branches use the icon font.
        if (isExpanded) {
            TextView expandableIcon = (TextView) convertView.findViewById(R.id.expandable_icon);
            expandableIcon.setText(new String(Character.toChars(0x25B2)));
            expandableIcon.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
        } else {
            TextView expandableIcon = (TextView) convertView.findViewById(R.id.expandable_icon);
            expandableIcon.setText(new String(Character.toChars(0x2193)));
            expandableIcon.setTypeface(FontLoader.getFont(context, R.font.cmi_mobile_icon_font));
        }
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observable) {

    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask about each item, and isChildSelectable answers true
        // for every child.
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports false even when there are no buckets.
        return false;
    }


    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    @Override
    public void onGroupCollapsed(int groupPosition) {

    }
    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Every child gets the same combined id, 0.
        return 0;
    }


    @Override
    public long getCombinedGroupId(long groupId) {
        // Every group gets the same combined id, 0.
        return 0;
    }


}
