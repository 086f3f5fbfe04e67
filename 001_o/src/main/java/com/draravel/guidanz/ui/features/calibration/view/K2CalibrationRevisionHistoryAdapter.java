/*
 * Feeds an expandable list in which each group is a title from rvHistoryTitle and its children are
 * the RevisionHistory entries stored in rvHistoryList under that same title. Group count and order
 * come from the title list. Every child lookup goes from position to title to map, so each title
 * needs a map entry, or getChild and getChildrenCount throw. Child rows show code, date,
 * description, warranty and failure code, and the entry whose code matches currentECMCode gets the
 * install-title format. Group rows show the title in bold with an indicator glyph that depends on
 * the expanded state.
 */
package com.draravel.guidanz.ui.features.calibration.view;

import android.content.Context;
import android.graphics.Typeface;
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

public class K2CalibrationRevisionHistoryAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Group titles in display order: index i is group i, and the string is the key into
     * rvHistoryList.
     */
    ArrayList<String> rvHistoryTitle;
    /**
     * Holds the indicator of whichever group row was bound last, and each getGroupView call
     * overwrites it.
     */
    TextView indicator;

    /**
     * Children for each group, keyed by the group title rather than by position.
     */
    Map<String, List<RevisionHistory>> rvHistoryList;

    /**
     * Compared against each entry's code to pick the highlighted row; when null, no row is
     * highlighted.
     */
    String currentECMCode;

    public K2CalibrationRevisionHistoryAdapter(K2CalibrationDetailsHistoryActivity context, ArrayList<String> history, Map<String, List<RevisionHistory>> componentList, String currentECMCode) {
        this.context = context;
        this.rvHistoryTitle = history;
        this.rvHistoryList = componentList;
        this.currentECMCode = currentECMCode;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // With titles [A, B], listPosition 1 and expandedListPosition 0 read
        // rvHistoryList.get("B").get(0).
        return this.rvHistoryList.get(this.rvHistoryTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // The id is only the position inside its group, so two groups share ids; hasStableIds
        // returning false keeps the list from relying on them.
        return expandedListPosition;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return this.rvHistoryList.get(this.rvHistoryTitle.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return this.rvHistoryTitle.get(listPosition);
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public int getGroupCount() {
        return this.rvHistoryTitle.size();
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RevisionHistory revisionHistory = (RevisionHistory) getChild(listPosition, expandedListPosition);

        // setAllTextView runs only on freshly inflated rows, and recycled rows keep whatever it
        // applied then.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listitem_revision_history, null);
            InsiteUtil.setAllTextView(context, (ViewGroup)convertView);
        }

        TextView currentECMCode = convertView.findViewById(R.id.expandedListItemCode);
        TextView expandedListTextDate = convertView.findViewById(R.id.expandedListItemDate);
        TextView expandedListTextDecription = convertView.findViewById(R.id.expandedListItemDescription);
        TextView expandedListTextWarranty = convertView.findViewById(R.id.expandedListItemWarranty);
        TextView expandedListFailureCode = convertView.findViewById(R.id.expandedListFailureCode);

        if (revisionHistory != null) {
            // The match ignores case, so "abc" and "ABC" both get the install title, which is a
            // format string filled with the code and parsed as HTML.
            if (this.currentECMCode != null && this.currentECMCode.equalsIgnoreCase(revisionHistory.getECMCode())) {
                currentECMCode.setText(Html.fromHtml(context.getResources().getString(R.string.str_j5_rvHistory_install_title, revisionHistory.getECMCode())));
            } else {
                currentECMCode.setText(revisionHistory.getECMCode());
            }
            expandedListTextDate.setText(revisionHistory.getRevisionDate());

            expandedListTextDecription.setText(revisionHistory.getDescription());
            // Warranty and failure code use format strings with one argument each, filled from the
            // entry and rendered as HTML.
            expandedListTextWarranty.setText(Html.fromHtml(context.getResources().getString(R.string.str_k2_warrantable, revisionHistory.getWarantable())));
            expandedListFailureCode.setText(Html.fromHtml(context.getResources().getString(R.string.str_k2_failure_code, revisionHistory.getCampaignNumber())));
        }
        return convertView;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String listTitle = (String) getGroup(listPosition);
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.revision_history_group_name, null);
            InsiteUtil.setAllTextView(context, (ViewGroup)convertView);
        }

        indicator = (TextView) convertView.findViewById(R.id.imgvwListIndicator);

        // Both branches set the icon font because a recycled row may come from either state.
        if (isExpanded) {
            indicator.setText(new String(Character.toChars(0X25B2)));
            indicator.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
        } else {
            indicator.setText(new String(Character.toChars(0X2193)));
            indicator.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));

        }

        TextView listTitleTextView = (TextView) convertView
                .findViewById(R.id.txtvwListTitle);
        // Bold is set on every bind, not only at inflation, so recycled rows stay bold too.
        listTitleTextView.setTypeface(null, Typeface.BOLD);
        listTitleTextView.setText(listTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }


}
