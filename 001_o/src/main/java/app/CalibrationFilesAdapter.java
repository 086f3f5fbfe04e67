/*
 * Drives an expandable list in which each CalibrationItemsData is a group and each CalibrationFile
 * is a row. A file's own selected flag holds its selection, so selections live in the model
 * objects and survive view recycling and notifyDataSetChanged. Callers swap the data with
 * updateItems, switch modes with setSelectionMode or setAllSelected (each redraws the list), and
 * read the checked ECM codes with getSelectedItems. getChildView binds each row to its file and
 * reports to IR12cCalibrationFilesObserver: long presses, selection counts after a tap, and delete
 * requests carrying the ECM code and marketing name.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.CalibrationFile;
import com.draravel.guidanz.ui.features.settings.model.CalibrationItemsData;
import com.draravel.guidanz.ui.features.settings.view.IR12cCalibrationFilesObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The calibration files of R12c: one group per marketing name, one row per file (ECM code, last
 * use, size). A long press starts the selection mode, in which a tap selects a file; outside it
 * each row's delete icon asks to delete that one file.
 */
public class CalibrationFilesAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to inflate group and row layouts.
     */
    private final Context context;
    private final IR12cCalibrationFilesObserver listener;
    /**
     * Held as given, not copied; it must be non-null, because the counts and loops call it
     * directly.
     */
    private List<CalibrationItemsData> items;
    /**
     * Read by binding for checkbox and delete-icon visibility, and by each row's click handler at
     * tap time.
     */
    private boolean selectionMode;

    public CalibrationFilesAdapter(Context context, List<CalibrationItemsData> items, boolean selectionMode,
                                   IR12cCalibrationFilesObserver listener) {
        this.context = context;
        this.items = items;
        this.selectionMode = selectionMode;
        this.listener = listener;
    }

    public void updateItems(List<CalibrationItemsData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    /** Selects or clears every file, and stays in (or leaves) the selection mode. */
    public void setAllSelected(boolean selected, boolean selectionMode) {
        // Only the model flags change here; the listener is not told, unlike a row tap.
        for (CalibrationItemsData item : items) {
            for (CalibrationFile file : files(item)) {
                file.setSelected(selected);
            }
        }
        setSelectionMode(selectionMode);
    }

    /** The ECM codes of the selected files. */
    public List<String> getSelectedItems() {
        // Groups and files are walked in list order, so codes come out in display order; an ECM
        // code present in two groups appears twice.
        List<String> codes = new ArrayList<>();
        for (CalibrationItemsData item : items) {
            for (CalibrationFile file : files(item)) {
                if (file.isSelected()) {
                    codes.add(file.getECMCode());
                }
            }
        }
        return codes;
    }

    private static List<CalibrationFile> files(CalibrationItemsData item) {
        // A group with a null file list acts as empty: it counts 0 rows and adds nothing to
        // selections or totals.
        return item.getCalibrationFiles() == null ? new ArrayList<CalibrationFile>() : item.getCalibrationFiles();
    }

    private void reportSelection() {
        int selected = getSelectedItems().size();
        int all = 0;
        for (CalibrationItemsData item : items) {
            all += files(item).size();
        }
        // Example: 2 of 3 files selected reports (true, false), and all 3 reports (true, true);
        // with no files at all both counts are 0, giving (false, true).
        listener.onSelectedItem(selected > 0, selected == all);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return files(items.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return files(items.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflated only when no recycled view is offered. On every bind the parent, which must be
        // an ExpandableListView, is then told to expand this group, so groups always show their
        // files.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_r12c_calibration_group, parent, false);
        }
        ((ExpandableListView) parent).expandGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.txtvwR12cMarketingName)).setText(items.get(groupPosition).getMarketingName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_r12c_calibration_file, parent, false);
        }
        // Captured as finals so the listeners below act on this row's objects; a recycled view
        // gets new listeners on each bind.
        final CalibrationItemsData item = items.get(groupPosition);
        final CalibrationFile file = files(item).get(childPosition);
        ((TextView) convertView.findViewById(R.id.txtvwR12cEcmCode)).setText(file.getECMCode());
        ((TextView) convertView.findViewById(R.id.txtvwR12cFileDetails)).setText(file.getLastAccessedDate() + "  " + file.getFileSize());
        final CheckBox check = (CheckBox) convertView.findViewById(R.id.chkbxR12cFile);
        TextView delete = (TextView) convertView.findViewById(R.id.txtvwR12cDelete);
        check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        delete.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
        // The checkbox is reset from the model on every bind, so a recycled row never shows
        // another file's check.
        check.setChecked(file.isSelected());
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClickListener(v);
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the field is read at tap time, a mode change after binding still takes
                // effect; outside the mode a tap does nothing.
                if (selectionMode) {
                    file.setSelected(!file.isSelected());
                    check.setChecked(file.isSelected());
                    reportSelection();
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the group's marketing name with the code, since the code alone may repeat
                // across groups.
                listener.onDeleteIconClickListener(file.getECMCode(), item.getMarketingName());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children must be selectable for the row click listeners to receive taps.
        return true;
    }
}
