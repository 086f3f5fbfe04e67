/*
 * Renders one market's SMN names as groups, with each SMN's part numbers as children, inside the
 * nested list built by the market-level adapter. Group position i reads headers, data and
 * smndataModel at the same index, so the three lists must match in order and length. Each group
 * row is colored by whether its SMN holds the currently imported calibration, and it shows an
 * expiry note for the two near-expiry statuses. Tapping a part number passes the market name, the
 * SMN name, the part text and the group's part count to the observer.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.calibration.CalibrationArgsConstants;
import com.draravel.guidanz.ui.features.calibrationselection.model.SMNData;

import java.util.ArrayList;
import java.util.List;

/**
 * J1a part number list adapter
 */
public class J1aSMNandPartNumberHeaderAdapter extends BaseExpandableListAdapter {

    /**
     * SMN names used as group titles; the list is kept by reference, not copied.
     */
    List<String> headers;
    /**
     * Part-number lists per group, copied from item in the constructor; this is the list read when
     * rendering and counting children.
     */
    List<List<String>> data;
    List<List<String>> dataOriginal;
    /**
     * Market this nested list belongs to; it is passed back to the observer on each part click.
     */
    String marketName;
    private Context context;
    private IJ1aDownloadedECMCodeObserver j1aObserver;
    /**
     * Per-group status records, read by group position for the row colors and the expiry text.
     */
    List<SMNData> smndataModel ;

    /**
     *
     * @param con   context of an activity
     * @param market    market name
     * @param smnItems    group headers
     * @param item  item
     * @param observer  observer
     * @param childData  childData
     * @param smnData  SMN data per group
     */
    public J1aSMNandPartNumberHeaderAdapter(Context con, String market, List<String> smnItems,
                                            List<List<String>> item, List<List<String>> childData,
                                            IJ1aDownloadedECMCodeObserver observer,
                                            List<SMNData> smnData) {
        this.context = con;
        // data and dataOriginal are separate lists that both hold the same part-number lists from
        // item.
        data = new ArrayList<>();
        data.addAll(item);
        dataOriginal = new ArrayList<>();
        dataOriginal.addAll(item);
        this.headers = smnItems;
        this.marketName = market;
        this.j1aObserver = observer;
        this.smndataModel = smnData;
    }

    /**
     * get Group
     * @param groupPosition index
     * @return  headers
     */
    @Override
    public Object getGroup(int groupPosition) {
        // Returns the raw SMN header, which may still contain the ~ suffix that getGroupView
        // trims.
        return headers.get(groupPosition);
    }

    /**
     * get group count
     * @return  output
     */
    @Override
    public int getGroupCount() {
        return headers.size();
    }

    /**
     * get group view
     * @param groupPosition     index
     * @param isExpanded        expand/collapse
     * @param convertView       view
     * @param parent    parent
     * @return  view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and convertView is not reused.
        convertView = infalInflater.inflate(R.layout.listitem_j1a_row2, null);

        LinearLayout layoutParent = (LinearLayout) convertView.findViewById(R.id.layoutJ1aRow2);
        TextView txtvw = (TextView) convertView.findViewById(R.id.txtvwExpListRowItem);
        TextView imgvw = (TextView) convertView.findViewById(R.id.imgvwExpListRowItem);
        TextView txtvwExpiredOnDate = (TextView) convertView.findViewById(R.id.txtvwExpireInDate);
        TextView txtvwExpiredOnDays = (TextView) convertView.findViewById(R.id.txtvwExpireInDays);
        String headerName = getGroup(groupPosition).toString();

        // Only the text before the first ~ is shown, e.g. "SMN12~rev" is displayed as "SMN12".
        if (headerName.contains("~")) {
            headerName = headerName.split("~")[0];
        }
        txtvw.setText(headerName);

        if (isExpanded) {
            imgvw.setText("\u25B2");
        } else {
            imgvw.setText("\u2193");
        }

        // True when this SMN holds the currently imported calibration; it decides both the text
        // color and the row background below, and List.get throws if smndataModel has no entry at
        // this position.
        boolean isSMNAvailable = smndataModel.get(groupPosition).isCurrentImportedCal;

        if (isSMNAvailable) {
            txtvw.setTextColor(context.getResources().getColor(R.color.color_black));
            imgvw.setTextColor(context.getResources().getColor(R.color.color_black));
        } else {
            // Otherwise the title and arrow take the theme's baseThemeTextColor, resolved at draw
            // time so they follow the active theme.
            TypedValue tv = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, tv, true);
            txtvw.setTextColor(tv.data);
            imgvw.setTextColor(tv.data);
        }
        // Rows of the imported SMN get a green background with black title and expiry labels; all
        // other rows get a transparent background.
        if (isSMNAvailable) {
            layoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_green));
            txtvw.setTextColor(context.getResources().getColor(R.color.color_black));
            txtvwExpiredOnDate.setTextColor(context.getResources().getColor(R.color.color_black));
            txtvwExpiredOnDays.setTextColor(context.getResources().getColor(R.color.color_black));
        } else {
            layoutParent.setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
        }

        // Within30Days shows the date label, Within7Days shows the day-count label built from a
        // string resource with getExpiredOn as its argument, and any other status hides both
        // labels.
        if(smndataModel.get(groupPosition).calExpiryStatus.equals(CalibrationArgsConstants.CalExpiryStatus.Within30Days.toString())){
            txtvwExpiredOnDate.setVisibility(View.VISIBLE);
            txtvwExpiredOnDays.setVisibility(View.GONE);
            // The text is the expires prefix, a space, then the toString of getExpiredOn.
            txtvwExpiredOnDate.setText(context.getResources().getString(R.string.str_j1a_expires) + " " + smndataModel.get(groupPosition).getExpiredOn().toString());
        } else if(smndataModel.get(groupPosition).calExpiryStatus.equals(CalibrationArgsConstants.CalExpiryStatus.Within7Days.toString())) {
            txtvwExpiredOnDays.setVisibility(View.VISIBLE);
            txtvwExpiredOnDate.setVisibility(View.GONE);
            txtvwExpiredOnDays.setText
                    (context.getResources().getString(R.string.str_j1a_expires_in_days,smndataModel.get(groupPosition).getExpiredOn().toString()));
        }else{
            txtvwExpiredOnDate.setVisibility(View.GONE);
            txtvwExpiredOnDays.setVisibility(View.GONE);
        }

        return convertView;

    }

    /**
     * Get child
     * @param groupPosition index
     * @param childPosition index
     * @return  data child
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the part-number string at that position.
        return data.get(groupPosition).get(childPosition);
    }

    /**
     * get childView
     * @param groupPosition     index
     * @param childPosition     index
     * @param isLastChild       check view
     * @param convertView       view
     * @param parent    parent view
     * @return      view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.listitem_j1a_row3, null);
        TextView txtvw = (TextView) convertView.findViewById(R.id.txtvwExpListRowItem);
        TextView hintText = (TextView) convertView.findViewById(R.id.txtvwHintText);
        // These are captured as final so the click listener below reports the SMN and part list in
        // use when this row was drawn.
        final String smnName = headers.get(groupPosition);
        final List<String> childArray = data.get(groupPosition);

        // A null or empty list shows the no-part-number text and gets no click listener.
        if (childArray == null || childArray.size() == 0) {
            txtvw.setText( context.getString(R.string.str_j1_no_part_number));
        } else {
            final String text = childArray.get(childPosition);
            // The placeholder child added by the market adapter is found by comparing with the
            // same string resource, ignoring case, and is shown through the hint view instead of
            // the text.
            if (text.equalsIgnoreCase(context.getString(R.string.str_j1_no_part_number))) {
                txtvw.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
            } else {
                txtvw.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.GONE);
            }

            txtvw.setText(text);

            // The listener is also set on the placeholder row, where the text view is hidden.
            txtvw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // childArray.size() passes the number of parts in this SMN group, not the
                    // position that was clicked.
                    j1aObserver.onItemClickListener(marketName, smnName, text, childArray.size());
                }
            });
        }

        return convertView;

    }

    /**
     * get child count
     * @param groupPosition  index
     * @return  data count
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        // This checks only for an empty data list; once data has entries, groupPosition must be a
        // valid index into it.
        if (data.size() > 0) {
            return data.get(groupPosition).size();
        } else {
            return 0;
        }
    }

    /**
     * get child id
     * @param groupPosition     index
     * @param childPosition     index
     * @return  child position
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * get group id
     * @param groupPosition index
     * @return group id
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * get stable id
     * @return      result
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Return true if the child is selectable (i.e. clickable.)
     *
     * @param groupPosition Position of the group
     * @param childPosition Position of the child
     * @return True if the child can be selected, false otherwise
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
