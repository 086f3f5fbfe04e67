/*
 * Supplies an expandable list of calibration revision history. Each group is a title string taken
 * by index from the title list, and its children are the RevisionHistory entries the map holds
 * under that title. Group and child lookups both go through rvHistoryTitle first, so the title
 * list fixes the group order and the map only supplies each group's contents. Child rows show
 * code, date and description, mark the entry whose ECM code matches the installed code, and fill
 * the warranty and campaign lines only when those values are present. Group rows show the title
 * and a glyph that depends on whether the group is expanded.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.model.RevisionHistory;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class J5CalibrationRevisionHistoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Group titles in display order; a group's position in the list is its index here.
     */
    ArrayList<String> rvHistoryTitle;
    /**
     * Children for each title; a title with no entry in the map counts as zero children in
     * getChildrenCount.
     */
    Map<String, List<RevisionHistory>> rvHistoryList;
    /**
     * Compared case-insensitively with each entry's ECM code to pick the row that gets the install
     * label; when null, no row gets it.
     */
    String currentECMCode;

    /**
     * Sets up variables required for adapter class
     *
     * @param context        passed context
     * @param rvHistoryTitle unique key titles required for list Title
     * @param rvHistoryList  value list based on titleList required for child
     * @param currentECMCode currently installed ECM code
     */
    public J5CalibrationRevisionHistoryAdapter(Context context, ArrayList<String> rvHistoryTitle, Map<String, List<RevisionHistory>> rvHistoryList, String currentECMCode) {
        this.context = context;
        this.rvHistoryTitle = rvHistoryTitle;
        this.rvHistoryList = rvHistoryList;
        this.currentECMCode = currentECMCode;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // Two-step lookup: first the title at the group index, then the child at its index within
        // that title's list.
        return this.rvHistoryList.get(this.rvHistoryTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The child id is just the child's index within its group, so the same id repeats across
        // groups.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RevisionHistory rItem = (RevisionHistory) getChild(listPosition, expandedListPosition);

        // Only new rows are inflated and have setAllTextView applied. Recycled rows keep that
        // setup, but the texts below are set on every bind because a recycled row still holds the
        // previous entry's values.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listitem_revision_history, null);
            InsiteUtil.setAllTextView(context, ((ViewGroup) convertView));
        }

        TextView tvCode = (TextView) convertView.findViewById(R.id.expandedListItemCode);
        TextView tvDate = (TextView) convertView.findViewById(R.id.expandedListItemDate);
        TextView tvDescription = (TextView) convertView.findViewById(R.id.expandedListItemDescription);

        //K2 Calibration
        TextView tvWarranty = (TextView) convertView.findViewById(R.id.expandedListItemWarranty);
        TextView tvFailureCode = (TextView) convertView.findViewById(R.id.expandedListFailureCode);


        if (rItem != null) {

            // Example: installed code "ABC" matches an entry with code "abc", so that row's code
            // is put into the install-title string and rendered as HTML. Rows that don't match
            // show the raw code.
            if (currentECMCode != null && currentECMCode.equalsIgnoreCase(rItem.getECMCode())) {
                String html = context.getResources().getString(R.string.str_j5_rvHistory_install_title, rItem.getECMCode());
                tvCode.setText(Html.fromHtml(html));
            } else tvCode.setText(rItem.getECMCode());

            tvDate.setText(rItem.getRevisionDate());
            tvDescription.setText(rItem.getDescription());

            //K2 Calibration
            if (rItem.getWarantable() != null && !rItem.getWarantable().equals("")) {
                String html = context.getResources().getString(R.string.str_k2_warrantable, rItem.getWarantable());
                tvWarranty.setText(Html.fromHtml(html));
            } else tvWarranty.setText("");

            // The campaign number is shown through the failure-code string resource. Null or empty
            // clears the line, in the same way as the warranty line.
            if (rItem.getCampaignNumber() != null && !rItem.getCampaignNumber().equals("")) {
                String html = context.getResources().getString(R.string.str_k2_failure_code, rItem.getCampaignNumber());
                tvFailureCode.setText(Html.fromHtml(html));
            } else tvFailureCode.setText("");
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int listPosition) {

        // Returns 0 when the map is null or has no list for this title, so a title with no history
        // still appears as an empty group.
        if (rvHistoryList != null && rvHistoryList.get(this.rvHistoryTitle.get(listPosition)) != null)
            return this.rvHistoryList.get(this.rvHistoryTitle.get(listPosition)).size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.rvHistoryTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return this.rvHistoryTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String listTitle = (String) getGroup(listPosition);

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.revision_history_group_name, null);
            InsiteUtil.setAllTextView(context, ((ViewGroup) convertView));
        }

        // This view holds the expand-state glyph. It is set from isExpanded on every bind, so a
        // recycled group row switches its glyph correctly.
        TextView listTitleTV = (TextView) convertView.findViewById(R.id.imgvwListIndicator);

        if (isExpanded) {
            // Both branches apply the same icon font; only the code point differs with isExpanded.
            listTitleTV.setText(new String(Character.toChars(9650)));
            listTitleTV.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
        } else {
            listTitleTV.setText(new String(Character.toChars(8595)));
            listTitleTV.setTypeface(ResourcesCompat.getFont(context,R.font.cmi_mobile_icon_font));
        }

        // The same variable is reused for the title view once the glyph view is done.
        listTitleTV = (TextView) convertView.findViewById(R.id.txtvwListTitle);
        listTitleTV.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions rather than stable keys, so the list is told not to rely on them
        // across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }


}
