/*
 * Feeds an expandable list in which each group is a calibration parameter title and each child is
 * a part number. Groups, child lists and parameters are matched by index, so parameters needs an
 * entry for every group title. Group rows show the title, an expand indicator, highlight colours
 * for the current imported calibration and an expiry note. Child rows show a part number or a
 * hint, and a tap reports the choice to the FnPChanges listener with the calibration name and the
 * group title.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;

import java.util.ArrayList;
import java.util.List;

public class CalibrationExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Raw titles that may carry a "~" suffix; getGroupView shows only the part before it, while
     * child clicks pass the full title.
     */
    List<String> groupTitles;
    List<List<String>> childItems;
    List<List<String>> childItemsCopy;
    private Context context;
    private FnPChanges changeListener;
    String calibrationName;

    /**
     * One entry per group, read by group position for the highlight flag, the expiry status and
     * the expiry value.
     */
    List<EditedParameters> parameters;

    public CalibrationExpandableAdapter(Context context, String name, List<String> listdataHeader,
                                        List<List<String>> listChildData, List<List<String>> childItemsArg, FnPChanges listener,List<EditedParameters>parameters) {
        this.context = context;

        // Copying the outer list means later adds or removals on the caller's list do not change
        // the groups here, but the inner part-number lists are still shared.
        this.childItems = new ArrayList<>();
        this.childItems.addAll(listChildData);

        this.childItemsCopy = new ArrayList<>();
        this.childItemsCopy.addAll(listChildData);


        this.groupTitles = listdataHeader;
        this.calibrationName = name;
        this.changeListener = listener;

        this.parameters = parameters;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.childItems.get(groupPosition).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, so any incoming convertView is replaced.
        convertView = infalInflater.inflate(R.layout.listitem_j1a_row3, null);

        TextView childItem = (TextView) convertView
                .findViewById(R.id.txtvwExpListRowItem);

        TextView tvHintText = (TextView) convertView
                .findViewById(R.id.txtvwHintText);
        final String calibrationParameter = groupTitles.get(groupPosition);

        final List<String> partNumbers = childItems.get(groupPosition);
        String partNumber;

        // A null or empty group still gets one row from getChildrenCount; that row takes the else
        // branch, shows the placeholder text and gets no click listener.
        if (partNumbers != null && partNumbers.size() != 0) {
            partNumber = ((List<String>) partNumbers).get(childPosition);
            // A real entry equal to the placeholder text, ignoring case, hides the item text and
            // shows the hint, yet it still gets a click listener.
            if (partNumber.equalsIgnoreCase(context.getString(R.string.str_j1_no_part_number))){
                childItem.setVisibility(View.GONE);
                tvHintText.setVisibility(View.VISIBLE);
            }else {
                childItem.setVisibility(View.VISIBLE);
                tvHintText.setVisibility(View.GONE);
            }
            childItem.setText(partNumber);
            childItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last argument is the group's part-number count. Example: in group
                    // "Fuel~2" holding ["A","B"], tapping B sends calibrationName, "Fuel~2", "B"
                    // and 2.
                    changeListener.onPartNumberSelected(calibrationName, calibrationParameter, partNumber, partNumbers.size());
                }
            });
        }
        else {
            partNumber = context.getString(R.string.str_j1_no_part_number);
            childItem.setText(partNumber);
        }


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for every group when there are no child lists at all, but 1 for a null or
        // empty group so the placeholder row has room. Example: [[], ["A","B"]] gives 1 and 2.
        if (childItems.size() > 0) {
            List<String> items = this.childItems.get(groupPosition);
            return (items == null || items.isEmpty()) ? 1 : items.size();
        } else {
            return 0;
        }

    }
    @Override
    public Object getGroup(int groupPosititon) {
        return this.groupTitles.get(groupPosititon);
    }

    @Override
    public int getGroupCount() {
        return this.groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.listitem_j1a_row2, null);
        LinearLayout layoutLV = (LinearLayout)convertView.findViewById(R.id.layoutJ1aRow2);
        TextView listTitleTextView = (TextView) convertView
                .findViewById(R.id.txtvwExpListRowItem);
        TextView listIndicatorTextView = (TextView) convertView
                .findViewById(R.id.imgvwExpListRowItem);

        TextView tvExpirationDate = (TextView) convertView
                .findViewById(R.id.txtvwExpireInDate);
        TextView tvExpirationInDate = (TextView) convertView
                .findViewById(R.id.txtvwExpireInDays);

        String listTitle = getGroup(groupPosition).toString();
        // Only the text before the first "~" is shown, so "Injector~12" displays as "Injector".
        if (listTitle.contains("~")){
            String[] titleStr  = listTitle.split("~");
            listTitle = titleStr[0];
        }
        listTitleTextView.setText(listTitle);
        // The indicator glyph follows the expanded state passed in by the list.
        if (isExpanded == false) {
            listIndicatorTextView.setText("\u2193");
        } else {
            listIndicatorTextView.setText("\u25B2");
        }

        // The current imported calibration gets black text on a green background; other rows use
        // the theme's baseThemeTextColor attribute and a transparent background.
        if (parameters.get(groupPosition).isCurrentImportedCal){
            listTitleTextView.setTextColor(context.getResources().getColor(R.color.color_black));
            listIndicatorTextView.setTextColor(context.getResources().getColor(R.color.color_black));
        }else{
            // With resolveRefs true, resolveAttribute follows references, so typedValue.data holds
            // the final colour value.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            listTitleTextView.setTextColor(typedValue.data);
            listIndicatorTextView.setTextColor(typedValue.data);

        }

        if (parameters.get(groupPosition).isCurrentImportedCal){
            layoutLV.setBackgroundColor(context.getResources().getColor(R.color.color_green));
            listTitleTextView.setTextColor(context.getResources().getColor(R.color.color_black));
            // The expiry views are turned black only on the highlighted row; other rows keep their
            // layout colour.
            tvExpirationDate.setTextColor(context.getResources().getColor(R.color.color_black));
            tvExpirationInDate.setTextColor(context.getResources().getColor(R.color.color_black));
        }else{
            layoutLV.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
        }

        // calExpiryStatus is compared with the enum constants' string forms. Within30Days puts the
        // value after the expires label in one view, Within7Days formats it into the days string
        // in the other, and any other status hides both.
        if (parameters.get(groupPosition).calExpiryStatus.equals(CalibrationArgsConstants.CalExpiryStatus.Within30Days.toString())){
            tvExpirationDate.setVisibility(View.VISIBLE);
            tvExpirationInDate.setVisibility(View.GONE);
            tvExpirationDate.setText(context.getResources().getString(R.string.str_j1a_expires)+" "+parameters.get(groupPosition).getExpiryValue().toString());
        }else if (parameters.get(groupPosition).calExpiryStatus.equals(CalibrationArgsConstants.CalExpiryStatus.Within7Days.toString())){
            tvExpirationInDate.setVisibility(View.VISIBLE);
            tvExpirationDate.setVisibility(View.GONE);
            tvExpirationInDate.setText(context.getResources().getString(R.string.str_j1a_expires_in_days, parameters.get(groupPosition).getExpiryValue().toString()));
        }
        else{
            tvExpirationDate.setVisibility(View.GONE);
            tvExpirationInDate.setVisibility(View.GONE);
        }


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

}
