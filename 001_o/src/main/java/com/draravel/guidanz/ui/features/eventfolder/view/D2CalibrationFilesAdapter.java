/*
 * Lists the history files of one calibration item. Each row is labelled by its file type, either
 * calibration log or trim recovery. Tapping a row asks the hosting details activity to open a
 * dialog for that file, passing its id, type, the timestamp and the whole calibration item. The
 * history list is read from the item on every call and not copied, so the row count and contents
 * follow that list.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;

public class D2CalibrationFilesAdapter extends RecyclerView.Adapter<D2CalibrationFilesAdapter.ViewHolder> {
    private Context _context;
    /**
     * Source of the rows; its history file list is read again on each bind and count.
     */
    private CalibrationItem _calibrationItem;
    private String _timeStamp;

    /**
     * The context must be a D2EventFolderDetailsActivity, because the row click casts it to that
     * type.
     */
    public D2CalibrationFilesAdapter(Context context, String timeStamp, CalibrationItem calibrationItem) {
        _context = context;
        _timeStamp = timeStamp;
        _calibrationItem = calibrationItem;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwFileName;
        LinearLayout layoutD2CalRecordFile;

        public ViewHolder(View itemView) {
            super(itemView);
            txtvwFileName = (TextView) itemView.findViewById(R.id.txtvwFileName);
            layoutD2CalRecordFile = (LinearLayout) itemView.findViewById(R.id.layoutD2CalRecordFile);
        }
    }

    @NonNull
    @Override
    public D2CalibrationFilesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from((parent.getContext())).inflate(R.layout.row_item_d2_calibration_record_files, parent, false);
        return new ViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(@NonNull D2CalibrationFilesAdapter.ViewHolder holder, final int position) {
        final EventFile file = _calibrationItem.getHistoryFiles().get(position);
        String fileType = file.getFileType();

        // Matched without regard to case. A type that matches neither constant leaves the text
        // unchanged, so a recycled row keeps the label of its previous file.
        if (fileType.equalsIgnoreCase(EventFolderArgsConstants.CALIBRATION_LOG_FILE)) {
            holder.txtvwFileName.setText(_context.getResources().getString(R.string.str_d2_calibration_log_file));
        } else if (fileType.equalsIgnoreCase(EventFolderArgsConstants.TRIM_RECOVERY_FILE)) {
            holder.txtvwFileName.setText(_context.getResources().getString(R.string.str_d2_trim_recovery_file));
        }

        // The final file and the item fields are captured so the dialog opens for the file bound
        // to this row.
        holder.layoutD2CalRecordFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((D2EventFolderDetailsActivity) _context).showD2cDialog(file.getFileId(), file.getFileType(), _timeStamp,_calibrationItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null history list gives zero rows.
        if(_calibrationItem.getHistoryFiles() != null) {
            return _calibrationItem.getHistoryFiles().size();
        }
        return 0;
    }
}
