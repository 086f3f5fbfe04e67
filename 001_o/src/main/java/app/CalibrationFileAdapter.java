/*
 * Binds the history files of one CalibrationItem into RecyclerView rows. Each row's label is
 * chosen by comparing the file's type against two known keys. Tapping a row asks the context,
 * which must implement ReportViewerHost, to open that file along with the folder name and item.
 * The adapter overrides only forward to inflateViewHolder and bindFileRow, and the row count
 * follows the history list, zero when that list is null.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;

public class CalibrationFileAdapter extends RecyclerView.Adapter<CalibrationFileAdapter.FileViewHolder> {
    private Context context;
    private String folderName;
    private CalibrationItem calibrationItem;

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        bindFileRow(holder, position);
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    public CalibrationFileAdapter(Context context, String folderName, CalibrationItem calibrationItem){
        this.context = context;
        this.folderName = folderName;
        this.calibrationItem = calibrationItem;
    }


    public CalibrationFileAdapter.FileViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the row root's layout parameters apply.
        View view = inflater.inflate(R.layout.row_item_d2_calibration_record_files, viewGroup, false);
        return new CalibrationFileAdapter.FileViewHolder(view);
    }


    public void bindFileRow(CalibrationFileAdapter.FileViewHolder fileViewHolder, int position) {

        // Position indexes the history list directly, which holds because getItemCount reports
        // that same list's size.
        final EventFile eventFile = calibrationItem.getHistoryFiles().get(position);

        String fileType = eventFile.getFileType();

        // The type is matched case-insensitively; a null type would throw here.
        if(fileType.equalsIgnoreCase(EventFolderArgsConstants.calibrationLogFileKey)){
            fileViewHolder.fileName.setText(context.getResources().getString(R.string.str_d2_calibration_log_file));
        }else if(fileType.equalsIgnoreCase(EventFolderArgsConstants.TRIM_RECOVERY_FILE)){
            fileViewHolder.fileName.setText(context.getResources().getString(R.string.str_d2_trim_recovery_file));
        }

        // The listener is set on every bind so it captures this row's eventFile, even for a
        // recycled holder; a context not implementing ReportViewerHost throws ClassCastException
        // on tap.
        fileViewHolder.fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ReportViewerHost)context).openCalibrationFile(eventFile.getFileId(),eventFile.getFileType(),folderName,calibrationItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(null != calibrationItem.getHistoryFiles()){
            return calibrationItem.getHistoryFiles().size();
        }
        return 0;
    }


    public static class FileViewHolder extends RecyclerView.ViewHolder {

        TextView fileName;
        LinearLayout fileLayout;
        public FileViewHolder(View itemView) {
            super(itemView);

            fileName = (TextView) itemView.findViewById(R.id.txtvwFileName);
            fileLayout = (LinearLayout)itemView.findViewById(R.id.layoutD2CalRecordFile);
        }
    }

}
