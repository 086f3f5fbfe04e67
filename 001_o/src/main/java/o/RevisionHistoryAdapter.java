/*
 * Adapter that feeds an expandable list with revision-history entries. Group titles come from the
 * ordered groups list, and each title is the key into the map of its children. Views are recycled
 * through convertView and styled only when first inflated. The child whose code matches the
 * highlight code, ignoring case, is shown with an install-title string.
 */
package o;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.model.RevisionHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class RevisionHistoryAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Group order and titles; each title also keys childrenByGroup.
     */
    ArrayList<String> groups;
    Map<String, List<RevisionHistory>> childrenByGroup;
    /**
     * May be null, in which case no child is highlighted.
     */
    String highlightEcmCode;

    public RevisionHistoryAdapter(Context context, ArrayList<String> groups,
                                  Map<String, List<RevisionHistory>> childrenByGroup, String highlightEcmCode) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        this.highlightEcmCode = highlightEcmCode;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks the group title up by position, then the child by index inside that title's list.
        return childrenByGroup.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reports zero children when the map is absent or the group has no list.
        if (childrenByGroup != null && childrenByGroup.get(groups.get(groupPosition)) != null)
            return childrenByGroup.get(groups.get(groupPosition)).size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        LayoutInflater infalInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RevisionHistory child = (RevisionHistory) getChild(groupPosition, childPosition);


        if (convertView == null) {
            // A fresh row is styled once here; recycled rows keep the styling they already have.
            convertView = infalInflater.inflate(R.layout.listitem_revision_history, null);
            ViewStyler.applyStyle(this.context, (ViewGroup) convertView);
        }


        // Views are looked up on every bind because a recycled row may belong to any earlier
        // child.
        TextView listItemCode = (TextView) convertView.findViewById(R.id.expandedListItemCode);
        TextView listItemDate = (TextView) convertView.findViewById(R.id.expandedListItemDate);
        TextView listItemDescription = (TextView) convertView.findViewById(R.id.expandedListItemDescription);
        TextView warrantyTV = (TextView)convertView.findViewById(R.id.expandedListItemWarranty);
        TextView failureCodeTV = (TextView)convertView.findViewById(R.id.expandedListFailureCode);

        if (child != null) {
            // Check for the current ecmcode name, if it matches show the
            // install title for it.
            if (highlightEcmCode != null && highlightEcmCode.equalsIgnoreCase(child.getECMCode())) {

                // The resource string is formatted with the code and rendered as HTML, so markup
                // in it shows as styling.
                String titleString = context.getResources().getString(
                        R.string.str_j5_rvHistory_install_title, child.getECMCode());
                listItemCode.setText(Html.fromHtml(titleString));
            } else {
                listItemCode.setText(child.getECMCode());
            }

            listItemDate.setText(child.getRevisionDate());

            listItemDescription.setText(child.getDescription());

            // Warranty and campaign number are written only when non-empty, else cleared. The
            // campaign number goes into the failure code field.
            if (child.getWarantable() != null && !child.getWarantable().equals("")) {

                warrantyTV.setText(Html.fromHtml(context.getResources().getString(R.string.str_k2_warrantable, child.getWarantable())));
            } else {
                // Clearing matters because a recycled row would otherwise keep the previous
                // child's text.
                warrantyTV.setText("");
            }
            if (child.getCampaignNumber() != null && !child.getCampaignNumber().equals("")) {
                failureCodeTV.setText(Html.fromHtml(context.getResources().getString(R.string.str_k2_failure_code, child.getCampaignNumber())));
            } else {
                failureCodeTV.setText("");
            }

        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(groupPosition);

        // Group headers are inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.revision_history_group_name,
                    null);
            ViewStyler.applyStyle(this.context, (ViewGroup) convertView);
        }

        // Get the icon to denote expandable state
        TextView lblListIndicator = (TextView) convertView
                .findViewById(R.id.imgvwListIndicator);

        if (isExpanded) {
            // If expanded the list will show arrow up.
            lblListIndicator.setText(new String(Character.toChars(0x25B2)));
            // The indicator glyph is drawn with the icon font in both states.
            lblListIndicator.setTypeface(FontLoader.getFont(this.context,
                    R.font.cmi_mobile_icon_font));
        } else {
            // If collapsed the list will show down arrow
            lblListIndicator.setText(new String(Character.toChars(0x2193)));
            lblListIndicator.setTypeface(FontLoader.getFont(this.context,
                    R.font.cmi_mobile_icon_font));
        }

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txtvwListTitle);
        lblListHeader.setText(listTitle);

        return convertView;
    }
}
