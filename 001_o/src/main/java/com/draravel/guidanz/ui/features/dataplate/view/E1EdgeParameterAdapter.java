/*
 * Adapts a DeviceDataplate to an ExpandableListView: each section becomes a group and its
 * parameters become child rows. The constructor copies the section list and always appends one
 * extra section, which getGroupView draws at the last position as an equipment-info link. That
 * link is visible only when the dataplate reports a Core2 system, and a tap on it goes to the
 * observer's callingC4Activity. Non-expandable sections are forced open and drawn as plain
 * headings with flat rows; expandable ones get an arrow header and indented dividers. Child rows
 * put the value beside the name or below it, depending on whether both fit across the screen.
 */
package com.draravel.guidanz.ui.features.dataplate.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dataplate.model.DeviceDataplate;
import o.ActionItem;
import o.ActionGroup;

import java.util.ArrayList;
import java.util.List;

public class E1EdgeParameterAdapter extends BaseExpandableListAdapter {

    private Context context;
    private boolean isActionRequired = false;
    private List<ActionGroup> sections;
    private DeviceDataplate deviceDataplate;
    private IE1DeviceDataplateObserver ie1DeviceDataplateObserver;

    /**
     * The dataplate's own list is copied, so appending the trailing section leaves that list
     * unchanged.
     */
    public E1EdgeParameterAdapter(Context context, DeviceDataplate deviceDataplate, boolean hasActionRequired, IE1DeviceDataplateObserver ie1DeviceDataplateObserver) {
        this.context = context;
        this.deviceDataplate = deviceDataplate;
        this.sections = new ArrayList<>(deviceDataplate.getSections());
        this.isActionRequired = hasActionRequired;
        this.ie1DeviceDataplateObserver = ie1DeviceDataplateObserver;

        // With a Core2 system, the trailing section takes the vehicle-info header string, which
        // becomes the link text. Otherwise it is named "NA", but its layout is hidden, so that
        // name is never shown.
        if(deviceDataplate.isHasCore2System()) {

            ActionGroup section = new ActionGroup();
            section.setName(context.getResources().getString(R.string.str_c4_vehicle_info_header));
            sections.add(section);
        }else {
            ActionGroup section = new ActionGroup();
            section.setName( "NA" );
            sections.add(section);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosistion) {
        // A section without a parameter list has no children. getChildrenCount reports 0 for it,
        // so the list does not ask for any child.
        if( sections.get(groupPosition).getParameters() != null )
            return sections.get(groupPosition).getParameters().get(childPosistion);
        return null;
    }

    /**
     * Given padding in dp, return corresponding padding in pixel.
     *
     * @param dp
     *            Padding in dp
     * @return Corresponding padding in pixel.
     */
    private int getValueInPx(int dp) {
        // Density scales dp to pixels, and the cast truncates: 25 dp is 50 px at density 2.0 and
        // 37 px at density 1.5.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale);
    }

    /**
     * Measures both views with unconstrained specs so each reports its natural width, then returns
     * true when their sum reaches the screen width. For example, 600 px plus 500 px on a 1080 px
     * screen gives true, and the value moves to its own line.
     */
    private boolean isNextLineReq(TextView txtvwParameterName, TextView assessmentValue) {
        // setting txtvw visibility based on text size.
        txtvwParameterName.measure(0, 0);
        assessmentValue.measure(0, 0);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        if (width <= txtvwParameterName.getMeasuredWidth() + assessmentValue.getMeasuredWidth())
            return true;
        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosistion, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        // Child and section are looked up by position. A null child, which only a section without
        // parameters could give, yields no view.
        final ActionItem childText = (ActionItem) getChild(groupPosition, childPosistion);
        ActionGroup section = (ActionGroup) getGroup(groupPosition);
        if (null == childText)
            return null;

        // convertView is never reused; a new row is inflated on each call.
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView2;

        // Rows of a non-expandable section use the flat item layout. Rows of an expandable section
        // use the child layout, with a divider whose margin depends on position.
        if( false == section.getIsExpandable() ) {

            convertView2 = infalInflater.inflate(R.layout.e1_edge_listitem, null);
        }
        else {

            convertView2 = infalInflater.inflate(R.layout.e1_edge_child_listitem, null);

            LinearLayout childDiv = (LinearLayout) convertView2.findViewById(R.id.layoutChildDivider);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childDiv.getLayoutParams();

            // Last child has no margin.
            if( childPosistion == (getChildrenCount(groupPosition) - 1) ) {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            else {
                // Other children get a left margin.
                layoutParams.setMargins(getValueInPx(25), 0, 0, 0);
            }

            // Set new layout param.
            childDiv.setLayoutParams(layoutParams);
        }

        // Remove listener.
        convertView2.setOnClickListener(null);

        TextView txtvwParameterName = (TextView) convertView2.findViewById(R.id.txtvwParameterName);
        TextView assessmentValue = (TextView) convertView2.findViewById(R.id.txtvwAssessmentValue);
        TextView actualValue = (TextView) convertView2.findViewById(R.id.txtvwParameterValue);

        // Two trailing spaces pad the name from the value. The value is trimmed and joined to its
        // unit, so a value " 12 " with unit "V" shows as "12 V".
        String paramName = childText.getName() + "  ";
        String paramValue = childText.getValue().trim()+" "+childText.getUnit();
        // A value that is empty after trimming, such as "   ", counts as no data.
        boolean isNoData = (childText.getValue().trim().isEmpty());

        //Setting assessment & actual value.
        txtvwParameterName.setText(paramName);
        // The name text is set before measuring so that its width is current. When the pair is too
        // wide, the separate value line is used; otherwise the inline assessment view is used.
        if (isNextLineReq(txtvwParameterName, assessmentValue)) {
            assessmentValue.setVisibility(View.GONE);
            actualValue.setVisibility(View.VISIBLE);
            // A blank value shows the no-data text in the hint colour, in italics. ActionItem id
            // 54133 is excluded and shows its raw value and unit even when blank.
            if (isNoData && !String.valueOf(childText.getId()).equalsIgnoreCase("54133")) {
                actualValue.setText(context.getResources().getString(R.string.str_c2_noData));
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                actualValue.setTextColor(typedValue.data);
                actualValue.setTypeface(null, Typeface.ITALIC);
            } else {
                actualValue.setText(paramValue);
            }
        } else {
            // The inline case mirrors the branch above, including the no-data styling and the same
            // excluded id.
            actualValue.setVisibility(View.GONE);
            assessmentValue.setVisibility(View.VISIBLE);

            if (isNoData && !String.valueOf(childText.getId()).equalsIgnoreCase("54133")) {
                assessmentValue.setText(context.getResources().getString(R.string.str_c2_noData));
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
                assessmentValue.setTextColor(typedValue.data);
                assessmentValue.setTypeface(null, Typeface.ITALIC);
            } else {
                assessmentValue.setText(paramValue);
            }
        }

        return convertView2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if( sections.get(groupPosition).getParameters() != null )
            return sections.get(groupPosition).getParameters().size();
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    /**
     * Not an adapter override. Returns the section's name, which for the trailing section is
     * either the vehicle-info header or "NA".
     */
    public String getGroupName(int groupPosition) { return sections.get(groupPosition).getName();}

    @Override
    public int getGroupCount() {
        // Includes the appended trailing section, so the count is one more than the dataplate's
        // own sections and never below 1.
        return sections.size();
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        final ActionGroup section = (ActionGroup) getGroup(groupPosition);

        String parameterName = section.getName();
        View viewparent;

        // The last position always holds the section added in the constructor, drawn with the
        // equipment-info layout instead of a header.
        if (groupPosition == (getGroupCount() - 1)) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewparent = infalInflater.inflate(R.layout.listitem_e1_edge_equipment_info_section, null);

            LinearLayout equipmentInfoSectionLayout = (LinearLayout) viewparent.findViewById(R.id.equipmentInfoSectionLayout);
            // Only a Core2 dataplate shows the link, and its click is forwarded to the observer
            // along with the tapped view.
            if(deviceDataplate.isHasCore2System()) {
                equipmentInfoSectionLayout.setVisibility(View.VISIBLE);;

                TextView equipmentInfoSectionTxt = (TextView) viewparent.findViewById(R.id.equipmentInfoSectionTxt);
                equipmentInfoSectionTxt.setText(parameterName);
                equipmentInfoSectionTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ie1DeviceDataplateObserver.callingC4Activity(v);
                    }
                });
            }else{
                equipmentInfoSectionLayout.setVisibility(View.GONE);;
            }
        }
        else {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Like child rows, each header is newly inflated and convertView is ignored.
            viewparent = infalInflater.inflate(R.layout.e1_edge_parent_header_item, null);

            final LinearLayout sectionHeaderLayout = (LinearLayout) viewparent.findViewById(R.id.layoutEdgeHeader);
            final TextView sectionName = (TextView) viewparent.findViewById(R.id.sectionNameTxt);

            sectionName.setTypeface(null, Typeface.BOLD);
            sectionName.setText(parameterName);

            TextView headerArrow = (TextView) viewparent.findViewById(R.id.imgvwHeaderArrow);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sectionHeaderLayout.getLayoutParams();

            // Disable collpase/expand functionality for non expandable section.
            if( false == section.getIsExpandable() ) {

                // Hide arrow icon.
                headerArrow.setVisibility(View.GONE);
                // Set section header size.
                sectionName.setTextAppearance(context, R.style.SmallTextStyle);

                // Expand group section.
                ExpandableListView expandableListView = (ExpandableListView) parent;
                // Called every time the header is drawn, so a non-expandable section stays open.
                // The cast assumes the parent is the ExpandableListView.
                expandableListView.expandGroup(groupPosition);

                // Remove clickable & expandable for non expandable section.
                viewparent.setFocusable(false);
                viewparent.setClickable(false);
                viewparent.setOnClickListener(null);

                // Set margin for non expandable section.
                layoutParams.setMargins(0, getValueInPx(25), 0, getValueInPx(10));
                // Non-expandable headings get 25 dp above and 10 dp below, which is 50 px and 20
                // px at density 2.0.
                sectionHeaderLayout.setLayoutParams(layoutParams);
            }
            else {
                // Show arrow icon.
                headerArrow.setVisibility(View.VISIBLE);

                // Set margin for expandable section.
                layoutParams.setMargins(0, getValueInPx(5), 0, getValueInPx(10));
                // Expandable headers get a smaller top margin than plain headings: 5 dp against 25
                // dp.
                sectionHeaderLayout.setLayoutParams(layoutParams);
            }

            // Arrow icon for the expanded and collapsed state.
            if (isExpanded) {
                // The arrow glyph comes from the app's icon font, with one code point for expanded
                // and another for collapsed. The font is set on every draw because the view is
                // always new.
                headerArrow.setText(new String(Character.toChars(9650)));
                Typeface font = ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font);
                headerArrow.setTypeface(font);
            } else {
                headerArrow.setText(new String(Character.toChars(8595)));
                Typeface font = ResourcesCompat.getFont(context, R.font.cmi_mobile_icon_font);
                headerArrow.setTypeface(font);
            }
        }
        return viewparent;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and hasStableIds is false, so ids carry no identity beyond
        // position.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row reports itself as selectable, whatever its section.
        return true;
    }

}
