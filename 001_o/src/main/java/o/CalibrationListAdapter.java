package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class to load the list of calibrations grouped according to their marketing name.
 * No of header : No of groups (group count)
 * No of calibration row : No of calibration files (child count of every group)
 */
public class CalibrationListAdapter extends BaseExpandableListAdapter {

    // group list
    private List<CalibrationGroup> groups;

    // context
    private Context context;

    // boolean which denotes whether checkboxes are visible
    private boolean checkVisible;

    // list of ECM codes that are selected by the user
    private List<String> selectedEcmCodes;

    // interface listener to communicate selection updates
    private onAdapterStatusChanged listener;

    /**
     * selectedEcmCodes stays null until updateSelection or setAllChecked runs, so
     * getSelectedEcmCodes returns null before either is called.
     */
    public CalibrationListAdapter(final Context context,
            final List<CalibrationGroup> groups,
            final boolean checkVisible,
            onAdapterStatusChanged listener) {

        this.context = context;
        this.groups = groups;
        this.checkVisible = checkVisible;
        this.listener = listener;
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {

        return groups.get(groupPosition).getCalibrationFiles().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {

        // Ids are the child's position within its group, so the same id repeats across groups.
        return childPosition;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {

        return this.groups.get(groupPosition).getCalibrationFiles().size();
    }

    @Override
    public Object getGroup(final int groupPosition) {

        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {

        return this.groups.size();
    }

    @Override
    public long getGroupId(final int groupPosition) {

        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {

        // get the layout inflater
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // get the header view
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listitem_cal_marketing_name_row, null);
        }

        // expand the list view
        ExpandableListView expandableListView = (ExpandableListView) parent;
        // Every header bind expands its group again, so groups stay expanded even if the user
        // collapses one.
        expandableListView.expandGroup(groupPosition);

        final TextView txtvwMarketingName = (TextView) convertView.findViewById(R.id.txtvwServiceModelname);
        txtvwMarketingName.setText(this.groups.get(groupPosition).getMarketingName());

        txtvwMarketingName.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(final View v) {

                listener.onLongClickListener(v);

                // Returning false leaves the long click unconsumed, so default long-click handling
                // still runs after the listener.
                return false;
            }
        });

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition,
            final int childPosition,
            final boolean isLastChild,
            View convertView,
            final ViewGroup parent) {

        // get the layout inflater
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // get the convertView
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listitem_calibration_file_row, null);
        }

        // get the controls
        LinearLayout linearLayoutChild = (LinearLayout) convertView.findViewById(R.id.layoutChildRow);
        final TextView txtvwECMCode = (TextView) convertView.findViewById(R.id.txtvwCalFileName);
        final CheckBox chckbxCalFileSelect = (CheckBox) convertView.findViewById(R.id.chkCalibrationFile);
        final TextView txtImgDelete = (TextView) convertView.findViewById(R.id.imgDelete);
        final TextView txtvwLastAccessedDate = (TextView) convertView.findViewById(R.id.txtvwCalLastAccessedDate);
        final TextView txtvwFileSize = (TextView) convertView.findViewById(R.id.txtvwCalFileSize);

        // set the controls
        txtvwECMCode.setText(this.groups.get(groupPosition).getCalibrationFiles().get(childPosition).getECMCode());
        // The label and the date are joined with a single space.
        txtvwLastAccessedDate.setText((context.getResources().getString(R.string.str_r12c_last_accessed)) + " "
                + this.groups.get(groupPosition).getCalibrationFiles().get(childPosition).getLastAccessedDate());
        // The size label and value are joined with no separator, so any spacing must come from the
        // string resource.
        txtvwFileSize.setText((context.getResources().getString(R.string.str_r12c_Size))
                + this.groups.get(groupPosition).getCalibrationFiles()
                        .get(childPosition)
                        .getFileSize());
        // Rows are recycled, so the checked state is always reset from the model; otherwise a
        // reused row would keep the previous file's state.
        chckbxCalFileSelect.setChecked(this.groups.get(groupPosition).getCalibrationFiles().get(childPosition).isSelected());

        // make the check box visible if required
        if (checkVisible) {

            txtImgDelete.setVisibility(View.GONE);
            chckbxCalFileSelect.setVisibility(View.VISIBLE);
        }
        else {

            txtImgDelete.setVisibility(View.VISIBLE);
            chckbxCalFileSelect.setVisibility(View.GONE);
        }

        // add handlers
        // 1. click event to linearLayoutChild
        linearLayoutChild.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // simulate click on check box if checkbox is visible
                if (checkVisible) {

                    // The view and the model flag are toggled together; updateSelection reads only
                    // the model flag.
                    if (chckbxCalFileSelect.isChecked()) {

                        // it is checked, uncheck it
                        chckbxCalFileSelect.setChecked(false);
                        groups.get(groupPosition).getCalibrationFiles().get(childPosition).setSelected(false);
                    }
                    else {

                        // it is unchecked, check it
                        chckbxCalFileSelect.setChecked(true);
                        groups.get(groupPosition).getCalibrationFiles().get(childPosition).setSelected(true);
                    }

                    // Selection totals are recomputed after every toggle so the listener sees the
                    // current state.
                    updateSelection();
                }
            }
        });

        // 2. click event to delete button
        txtImgDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // The ECM code and date are read when the click happens, using the positions this
                // row was bound with.
                listener.onDeleteClicked(groups.get(groupPosition).getCalibrationFiles().get(childPosition)
                        .getECMCode(),
                        groups.get(groupPosition).getCalibrationFiles().get(childPosition).getLastAccessedDate());
            }
        });

        linearLayoutChild.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(final View v) {

                listener.onLongClickListener(v);

                return false;
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {

        return true;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {

        return true;
    }

    /**
     * Method to change the check visible status
     */
    public void setCheckVisible(final boolean value) {

        // Visible rows are rebound so they switch between checkbox and delete control.
        this.checkVisible = value;
        // notify the change
        notifyDataSetChanged();
    }

    /**
     * Method to update the selection status
     */
    public void updateSelection() {

        // With no files at all, this reports no selection and all checked (false, true).
        boolean hasSelection = false;
        boolean areAllChecked = true;
        // The list is rebuilt on every call, so codes from earlier calls never accumulate.
        selectedEcmCodes = new ArrayList<String>();

        for (CalibrationGroup group : groups) {

            for (CalibrationFile file : group.getCalibrationFiles()) {

                if (!file.isSelected()) { // if any of them not selected then the flag is false
                    areAllChecked = false;
                }
                else {

                    hasSelection = true;
                    selectedEcmCodes.add(file.getECMCode());
                }
            }
        }

        // notify the listener
        listener.onSelectionChanged(hasSelection, areAllChecked);
    }

    /**
     * Method to set the selection of all the calibration files
     */
    public void setAllChecked(boolean value, boolean isCheckVisible) {

        // The listener is not notified here; when value is false the list ends up empty.
        selectedEcmCodes = new ArrayList<String>();

        for (CalibrationGroup group : groups) {

            for (CalibrationFile file : group.getCalibrationFiles()) {

                file.setSelected(value);

                if (value) {
                    selectedEcmCodes.add(file.getECMCode());
                }
            }
        }

        // change the checkVisible
        this.checkVisible = isCheckVisible;

        // notify the data change
        notifyDataSetChanged();
    }

    /**
     * Method to return the list of the selected ecms
     * 
     * @return the list of strings that correspond to the selected ecm codes
     */
    public List<String> getSelectedEcmCodes() {

        // The adapter's own list is returned, not a copy.
        return selectedEcmCodes;
    }

    /**
     * Method to update the groups field
     */
    public void setGroups(List<CalibrationGroup> groups) {

        // selectedEcmCodes is not recomputed here and keeps codes from the old groups until the
        // next selection update.
        this.groups = groups;

        notifyDataSetChanged();
    }
}
