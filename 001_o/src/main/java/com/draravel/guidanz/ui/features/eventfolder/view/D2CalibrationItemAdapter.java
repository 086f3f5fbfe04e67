/*
 * Shows calibration records in an expandable list with exactly one group, whose header is a fixed
 * string resource and whose children are the items in the list given at construction. Each child
 * row shows the record's timestamp and note. It holds a vertical RecyclerView filled by
 * D2CalibrationFilesAdapter for that record. Tapping the row's layout asks the host activity to
 * show a dialog. That click casts the stored Context to D2EventFolderDetailsActivity, so the
 * adapter must be built with that activity. The header's arrow text is swapped in getGroupView
 * according to the expanded state.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;

import java.util.List;

public class D2CalibrationItemAdapter extends BaseExpandableListAdapter
{

    private Context _context;
    /**
     * The caller's list itself is kept rather than a copy, so the child count and rows follow
     * whatever it holds when the list view asks.
     */
    private List<CalibrationItem> _listDataChild;
    private String _groupHeader;


    public D2CalibrationItemAdapter(Context context, List<CalibrationItem> calibrationItemlist) {
        this._context = context;
        this._listDataChild = calibrationItemlist;

        // Resolved once here; getGroup returns this same string for any group position.
        this._groupHeader = _context.getResources().getString(R.string.str_d2_data_calibrations_section_title);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // groupPosition is ignored because there is only one group, so childPosition indexes the
        // list directly.
        return this._listDataChild.get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final CalibrationItem childText = (CalibrationItem) getChild(groupPosition, childPosition);

        // A recycled row is reused as is; only a fresh row is inflated, and with no parent its
        // root layout attributes are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_d2_calibration_records, null);
        }


        RelativeLayout layoutShowDialogD2f = (RelativeLayout) convertView.findViewById(R.id.layoutShowDialogD2f);
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // timestamp and position of the item it now shows rather than the one it showed before.
        layoutShowDialogD2f.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                //show D2f dialog
                ((D2EventFolderDetailsActivity) _context).showD2fDialog(childText.getCalRecordTimestamp(), childPosition);

            }
        });


        TextView txtvwTimeStamp = (TextView) convertView.findViewById(R.id.txtvwTimeStamp);
        txtvwTimeStamp.setText(childText.getCalRecordTimestamp());


        TextView txtvwCalibrationStatus = (TextView) convertView.findViewById(R.id.txtvwCalibrationStatus);
        txtvwCalibrationStatus.setText(childText.getCalibrationNote());



        RecyclerView rvwCalibrationFiles = (RecyclerView) convertView.findViewById(R.id.rvwCalibrationFiles);


        // The nested list gets a new layout manager and a new files adapter on every bind, so a
        // recycled row never keeps the previous record's files.
        LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvwCalibrationFiles.setLayoutManager(layoutManager);

        // The third argument is the same item as childText, since both come from the list at
        // childPosition.
        rvwCalibrationFiles.setAdapter(
                new D2CalibrationFilesAdapter(_context, childText.getCalRecordTimestamp(), _listDataChild.get(childPosition)));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // All items sit under the single group; an empty list gives a header with no children.
        return this._listDataChild.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._groupHeader;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_d2_logs_parent, null);
        }


        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.txtvwHeader);
        lblListHeader.setText(headerTitle);

        TextView imgvwHeaderArrow = (TextView) convertView
                .findViewById(R.id.imgvwHeaderArrow);
        // An up-pointing triangle marks the expanded state and a down arrow the collapsed one;
        // both branches set the text because header views are recycled.
        if(isExpanded)
        {
            imgvwHeaderArrow.setText("\u25B2");
        }
        else
        {
            imgvwHeaderArrow.setText("\u2193");
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are declared unstable and the list view does not rely
        // on them across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows be delivered as child clicks.
        return true;
    }
}
