/*
 * Feeds an expandable list with one fixed header group whose children are the calibration records
 * passed in. The header text is read once from a string resource at construction. Each child row
 * shows a record's timestamp and note, and nests a vertical RecyclerView driven by a
 * CalibrationFilesAdapter built for that record. Tapping a child row reports the record's
 * timestamp and position to the hosting context, which must implement EventFolderHost.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;

import java.util.List;

public class CalibrationItemsAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private String mGroupTitle;
    private List<CalibrationItem> mCalibrations;

    /**
     * The list is kept by reference rather than copied, and it must be non-null because
     * getChildrenCount calls size on it.
     */
    public CalibrationItemsAdapter(Context context, List<CalibrationItem> calibrations) {
        this.mContext = context;
        this.mCalibrations = calibrations;
        Resources resources = this.mContext.getResources();
        this.mGroupTitle = resources.getString(R.string.str_d2_data_calibrations_section_title);
    }

    /**
     * There is always exactly one group, so the other methods ignore groupPosition.
     */
    public int getGroupCount() {
        return 1;
    }

    public int getChildrenCount(int groupPosition) {
        return this.mCalibrations.size();
    }

    public Object getGroup(int groupPosition) {
        return this.mGroupTitle;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // Children index straight into the list, so a position past its end makes List.get throw.
        return this.mCalibrations.get(childPosition);
    }

    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    /**
     * Ids are plain positions, which shift when items move, so the adapter reports them as
     * unstable.
     */
    public boolean hasStableIds() {
        return false;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View _convertView, ViewGroup arg3) {
        String groupName = (String) getGroup(groupPosition);
        View convertView = _convertView;
        if (convertView == null) {
            // A row is inflated only when the list offers no recycled view; a recycled one is
            // rebound by the lines below.
            convertView = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.row_d2_logs_parent, null);
        }
        ((TextView) convertView.findViewById(R.id.txtvwHeader)).setText(groupName);
        TextView physicalIndicatorView = (TextView) convertView.findViewById(R.id.imgvwHeaderArrow);
        // The arrow text is set in both branches because a recycled header may still show the
        // other state.
        if (isExpanded) {
            physicalIndicatorView.setText("▲");
        } else {
            physicalIndicatorView.setText("↓");
        }
        return convertView;
    }


    public View getChildView(final int groupPosition, final int childPosition, boolean childPosition2, View _convertView, ViewGroup arg4) {
        final CalibrationItem calibrationItem = (CalibrationItem) getChild(groupPosition, childPosition);
        View convertView = _convertView;
        if (convertView == null) {
            convertView = ((LayoutInflater) this.mContext.getSystemService("layout_inflater")).inflate(R.layout.row_d2_calibration_records, null);
        }
        ((RelativeLayout) convertView.findViewById(R.id.layoutShowDialogD2f)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ((EventFolderHost) CalibrationItemsAdapter.this.mContext).onCalibrationItemClicked(calibrationItem.getCalRecordTimestamp(), childPosition);
            }
        });

        ((TextView) convertView.findViewById(R.id.txtvwTimeStamp)).setText(calibrationItem.getCalRecordTimestamp());
        ((TextView) convertView.findViewById(R.id.txtvwCalibrationStatus)).setText(calibrationItem.getCalibrationNote());
        RecyclerView rvCalibrationFiles = (RecyclerView) convertView.findViewById(R.id.rvwCalibrationFiles);
        // A fresh layout manager and nested adapter are built on each bind, because the
        // RecyclerView inside a recycled row still holds the previous record's files.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCalibrationFiles.setLayoutManager(linearLayoutManager);
        Context context = this.mContext;
        rvCalibrationFiles.setAdapter(new CalibrationFilesAdapter(context, calibrationItem.getCalRecordTimestamp(), this.mCalibrations.get(childPosition)));
        return convertView;
    }


    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }
}
