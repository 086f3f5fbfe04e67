/*
 * Shows a dialog for one calibration record: it reads the title, calibration name, folder details,
 * subject line and calibration item from the arguments, then fills a summary and up to two
 * recovery-file descriptions. The number of history files sets recoveryState, and the description
 * texts stay on the views for later. A Share tap hands the record id to the action handler. When a
 * ShareableFiles result arrives through onDataAvailable, the host activity shares those paths on
 * the UI thread. onCreate builds a follow-up ShareFilesDialogFragment from the texts and state
 * left by onCreateDialog, so it must run after that method.
 */
package o;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;

import java.util.List;

public class FileOptionsDialogFragment extends BaseDataDialogFragment<DataResult>
        implements View.OnClickListener, FileOptionsCallback {

    /**
     * Built in onCreateDialog with this fragment as its callback; share and delete taps are
     * forwarded to it.
     */
    private BluetoothDeviceVo actionHandler;

    private String title;
    private String calibrationName;
    private TextView descriptionView;
    private TextView trimFileDesc;
    private TextView logFileDesc;
    /**
     * Set to 0, 1 or 2 from the history-file count, capped at 2, and passed on to the share dialog
     * in onCreate.
     */
    private int recoveryState;

    private CalibrationItem calibrationItem;

    private EventFolderDetails folderDetails;

    /**
     * The fragment's activity, cast in onCreateDialog; it is used both to reach the UI thread and
     * to start the share.
     */
    private ShareHostActivity host;

    //Appended to the calibration name when sharing files.
    private String subject;

    /**
     * Arguments must supply a calibration item, because the history-file list below is read from
     * it whether or not arguments were present.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view;
        LayoutInflater inflater = U_().getLayoutInflater();
        view = inflater.inflate(R.layout.dialog_d2f_file_options, null);

        actionHandler = new BluetoothDeviceVo(this);
        host = (ShareHostActivity) U_();

        descriptionView = view.findViewById(R.id.txtvwD2fDesc);
        trimFileDesc = (TextView) view.findViewById(R.id.txtvwD2fDescTrimFile);
        logFileDesc = (TextView) view.findViewById(R.id.txtvwD2fDescLogFile);

        RelativeLayout share = view.findViewById(R.id.layoutD2fShare);
        share.setOnClickListener(this);

        RelativeLayout delete = view.findViewById(R.id.layoutD2fDelete);
        delete.setOnClickListener(this);

        Button button = view.findViewById(R.id.btnD2fCancelDialog);
        button.setOnClickListener(this);

        Bundle args = X_();

        Spanned description;
        if (args != null) {
            title = args.getString(EventFolderArgsConstants.KEY_TITLE);
            calibrationName = args.getString(EventFolderArgsConstants.KEY_CALIBRATION_NAME);
            folderDetails = (EventFolderDetails) args.getSerializable("EventFolderDetails");
            subject = args.getString("SubjectLine");
            calibrationItem = (CalibrationItem) args.getSerializable(EventFolderArgsConstants.KEY_CALIBRATION_ITEM);
            description = Html.fromHtml(getString(R.string.str_d2_calibration_summary, title, calibrationName));
            descriptionView.setText(description);


        }

        // Zero files hides both descriptions. One file shows either the log text or the trim text,
        // chosen by its file type. Two or more files show both texts with a separator. For
        // example, a list of three files still gives recoveryState 2.
        List<EventFile> list = calibrationItem.getHistoryFiles();

        if (list.size() == 0) {
            recoveryState = 0;
            // The hidden views are also cleared, so onCreate passes empty strings for descriptions
            // that do not apply.
            logFileDesc.setText("");
            logFileDesc.setVisibility(View.GONE);
            trimFileDesc.setText("");
            trimFileDesc.setVisibility(View.GONE);
        } else if (list.size() == 1) {
            recoveryState = 1;
            if (list.get(0).getFileType().equals(EventFolderArgsConstants.FILE_TYPE_CALIBRATION_LOG)) {
                logFileDesc.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_d2_calibration_log_recovery_summary, calibrationItem.getCalRecordTimestamp()));
                trimFileDesc.setText("");
                trimFileDesc.setVisibility(View.GONE);
            } else {
                logFileDesc.setText("");
                logFileDesc.setVisibility(View.GONE);
                trimFileDesc.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_d2_trim_recovery_file_summary, calibrationItem.getCalRecordTimestamp()));
            }
        } else {
            recoveryState = 2;
            logFileDesc.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_d2_calibration_log_recovery_summary, calibrationItem.getCalRecordTimestamp()));
            LinearLayout layout = view.findViewById(R.id.layoutD2fTextSeparator);
            layout.setVisibility(View.VISIBLE);
            trimFileDesc.setText(MediaBrowserCompatItemReceiver().getString(R.string.str_d2_trim_recovery_file_summary, calibrationItem.getCalRecordTimestamp()));
        }

        // The dialog has only the custom view; the Share, Delete and Cancel controls live in the
        // inflated layout and are wired above.
        return new AlertDialog.Builder(U_()).setView(view).create();
    }

    /**
     * The UI work is posted to the host's UI thread. Only a ShareableFiles result starts sharing,
     * with the subject built as the calibration name, " - ", and the subject argument.
     */
    @Override
    public void onDataAvailable(final DataResult data) {
        super.onDataAvailable(data);
        host.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (data instanceof ShareableFiles) {
                    host.customizedShareEventFolderDetails(folderDetails, calibrationItem, ((ShareableFiles) data).getFilePaths(), calibrationName + " - " + subject);
                }
            }
        });
    }

    /**
     * Share and delete forward to the action handler before calling j_; Cancel calls j_ alone.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutD2fShare:
                actionHandler.onShareSelected(calibrationItem.getCalRecordId());
                j_();
                break;
            case R.id.layoutD2fDelete:
                actionHandler.onDeleteSelected();
                j_();
                break;
            case R.id.btnD2fCancelDialog:
                j_();
                break;
            default:
                break;
        }
    }

    /**
     * Copies the texts currently on the description views, together with recoveryState and the
     * record id, into the new fragment's arguments. It reads views, so onCreateDialog must have
     * run first. The bundle goes to GetApkName, then JNIDtsCfgAndr_getPduApiInstallPath is called
     * with SetSamtecPduApiOptionStr() and the tag "D2dDialog".
     */
    @Override
    public void onCreate() {
        ShareFilesDialogFragment newFrag = new ShareFilesDialogFragment();
        Bundle args = new Bundle();
        args.putString(EventFolderArgsConstants.KEY_DIALOG_TITLE, title);
        args.putString(EventFolderArgsConstants.KEY_SOURCE, "D2f");
        args.putString(EventFolderArgsConstants.KEY_DESCRIPTION, descriptionView.getText().toString());
        args.putString(EventFolderArgsConstants.KEY_TRIM_FILE_DESCRIPTION, trimFileDesc.getText().toString());
        args.putString(EventFolderArgsConstants.KEY_LOG_FILE_DESCRIPTION, logFileDesc.getText().toString());
        args.putInt(EventFolderArgsConstants.KEY_RECOVERY_STATE, recoveryState);
        args.putString(EventFolderArgsConstants.KEY_CAL_RECORD_ID, calibrationItem.getCalRecordId());
        newFrag.GetApkName(args);
        newFrag.JNIDtsCfgAndr_getPduApiInstallPath(SetSamtecPduApiOptionStr(), "D2dDialog");
    }

}
