package o;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.faults.model.ABRFaultsInfo;

import java.util.List;

import app.FaultsListState;

/**
 * Two-level list: each ABRFaultsInfo is a group, and its ABR solution list supplies that group's
 * children.
 */
public class ExpandableFaultsAdapter extends BaseExpandableListAdapter {
    /**
     * Context to be used in adapter
     */
    private Context context;

    /**
     * list of Faults to be dispalyed on the screen
     */
    private List<ABRFaultsInfo> faults;

    public List<ABRFaultsInfo> getFaults() {
        return faults;
    }

    /**
     * Keeps the given list itself and redraws immediately.
     */
    public void setFaults(List<ABRFaultsInfo> faults) {
        this.faults = faults;
        notifyDataSetChanged();
    }

    public ExpandableFaultsAdapter(Context context, List<ABRFaultsInfo> faults) {
        this.context = context;
        this.faults = faults;
    }

    /**
     * This Function used to get child item of Expandable view
     *
     * @param groupPosition
     * @param childPosition
     * @return Object
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return faults.get(groupPosition).getABRSolutionList().get(childPosition);
    }


    /**
     * This Function used to bind data to Expandable view
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param view
     * @param parent
     * @return View
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View view, ViewGroup parent) {
        // Holds the group of the most recently bound child row, which is not necessarily the one
        // clicked.
        FaultsListState.expandedGroupPosition = groupPosition;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The passed-in view is not reused. A fresh row is inflated on every call.
        view = inflater.inflate(R.layout.row_child_layout_f6, null);
        LinearLayout lyoutsolutiontitle = (LinearLayout) view.findViewById(R.id.Lyoutsolutiontitle);
        LinearLayout layoutABRSolutionTitle=(LinearLayout) view.findViewById(R.id.layoutABRSolutionTitle);
        TextView ABRsolution = (TextView) view.findViewById(R.id.ABRsolution);
        TextView txtvwbullet=(TextView)view.findViewById(R.id.txtvwbullet) ;
        ABRsolution.setText(faults.get(groupPosition).getABRSolutionList().get(childPosition).getABRSolutionTitle());
        // The bullet is drawn as text at 30 sp.
        txtvwbullet.setText("\u2022");
        txtvwbullet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        // The last child of every group except the final group puts the border on the outer
        // layout; all other rows put it on the title layout. Example: with 3 groups of 2
        // solutions, child 1 of groups 0 and 1 uses the outer layout.
        if ((faults.get(groupPosition).getABRSolutionList().size() - 1 == childPosition) && (faults.size() - 1 != groupPosition))
            lyoutsolutiontitle.setBackgroundResource(R.drawable.bottom_white_border);
        else
            layoutABRSolutionTitle.setBackgroundResource(R.drawable.bottom_white_border);




        return view;
    }

    /**
     * This Function used to get total count cild view
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Expects a valid group index and a non-null solution list, or this throws.
        return faults.get(groupPosition).getABRSolutionList().size();
    }

    /**
     * This Function used to get group item of Expandable view
     *
     * @param groupPosition
     * @return Object
     */
    @Override
    public Object getGroup(int groupPosition) {
        return faults.get(groupPosition);
    }

    /**
     * This Function used to get total number of group
     *
     * @return Int
     */
    @Override
    public int getGroupCount() {
        return faults.size();
    }

    /**
     * This Function used to bind the data in group view
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return View
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows reuse convertView, so every field is reset on each call.
        View layoutview = convertView;
        if (layoutview == null) {
            LayoutInflater minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutview = minflater.inflate(R.layout.row_parent_layout_f6, null);
        }

        ABRFaultsInfo group = (ABRFaultsInfo) getGroup(groupPosition);
        TextView faultTitle = (TextView) layoutview.findViewById(R.id.txtvwBucketName);
        TextView solutionNo = (TextView) layoutview.findViewById(R.id.txtvwsolutionNo);
        TextView txtvwdrop = (TextView) layoutview.findViewById(R.id.imgCollapseExpand);

        faultTitle.setText(Html.fromHtml(group.getFaultTitle()));
        faultTitle.setText(Html.fromHtml(group.getFaultTitle(), Html.FROM_HTML_MODE_LEGACY));
        solutionNo.setText(group.getNumberOfABRSolutions());
        if (isExpanded) {
            // The indicator code point switches with the expanded state and is rendered in the
            // icon font.
            txtvwdrop.setText(new String(Character.toChars(9650)));
            txtvwdrop.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));

        } else {
            txtvwdrop.setText(new String(Character.toChars(8595)));   // &#8595;
            txtvwdrop.setTypeface(ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font));
        }





        return layoutview;
    }

    /**
     * This Function used to get child row id
     *
     * @param groupPosition
     * @param childPosition
     * @return long
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is consistent with hasStableIds returning false.
        return childPosition;
    }

    /**
     * This Function used to get row group id
     *
     * @param groupPosition
     * @return long
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * This Function used to retrurn false as this list is not having stable id
     *
     * @return boolean
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * This Function used to check child row is selectable
     *
     * @param groupPosition
     * @param childPosition
     * @return boolean
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
