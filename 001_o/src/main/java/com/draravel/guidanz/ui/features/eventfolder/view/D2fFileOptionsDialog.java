/*
 * Shows a dialog for one calibration record whose trim and log recovery files can be shared or
 * deleted. onCreateDialog reads the arguments, renders an HTML summary and, based on how many
 * files the calibration item holds, shows the log text, the trim text, or both with a separator.
 * It stores that case as calFilesSize. onClick passes share and delete to the presenter and closes
 * the dialog. Through the observer methods, the presenter either hands shareable files to the host
 * activity's share routine or calls showD2dDialog, which forwards the texts shown, the file count
 * and the ids to the guard-condition dialog.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.CalibrationItem;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFile;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D2fFileOptionsPresenter;

import java.util.List;

/**
 * Dialog that allows user to share, delete trim and log file in a form of dialog,
 * whenever there is trim and log file in Event Folder document.
 */
public class D2fFileOptionsDialog extends GuidanzBaseDialog<IModelDataOM> implements
        View.OnClickListener, ID2fFileOptionsObserver {

    private TextView txtvwD2fDesc;
    /**
     * Created with this dialog as its observer, so its results come back through onDataAvailable
     * and showD2dDialog.
     */
    private D2fFileOptionsPresenter d2CFileOptionsPresenter;
    private TextView txtvwD2fDescTrimFile;
    private TextView txtvwD2fDescLogFile;
    private GuidanzBaseActivity guidanzBaseActivity;
    private CalibrationItem calibrationItem;
    private EventFolderDetails eventFolderDetails;
    private String subjectLine;
    private String equipmentID;
    /**
     * 0 for no files, 1 for one file, 2 for any larger count; sent as CAL_FILES_SIZE.
     */
    private int calFilesSize;
    /**
     * Read from EVENT_FOLDER_ID; used in the summary and sent on as EVENT_FOLDER_FILE_ID.
     */
    private String eventFileId;
    private EventFile eventFileToShare;

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        View convertView = getActivity().getLayoutInflater().inflate(R.layout.dialog_d2f_file_options, null);

        //Initializing presenter
        d2CFileOptionsPresenter = new D2fFileOptionsPresenter(this);
        guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
        txtvwD2fDesc = (TextView) convertView.findViewById(R.id.txtvwD2fDesc);
        txtvwD2fDescTrimFile = (TextView) convertView.findViewById(R.id.txtvwD2fDescTrimFile);
        txtvwD2fDescLogFile = (TextView) convertView.findViewById(R.id.txtvwD2fDescLogFile);

        RelativeLayout layoutD2fShare = (RelativeLayout) convertView.findViewById(R.id.layoutD2fShare);
        layoutD2fShare.setOnClickListener(this);

        RelativeLayout layoutD2fDelete = (RelativeLayout) convertView.findViewById(R.id.layoutD2fDelete);
        layoutD2fDelete.setOnClickListener(this);

        Button btnD2fCancelDialog = (Button) convertView.findViewById(R.id.btnD2fCancelDialog);
        btnD2fCancelDialog.setOnClickListener(this);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            eventFileId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
            equipmentID = bundle.getString(EventFolderArgsConstants.EQUIPMENT_ID);
            eventFolderDetails = (EventFolderDetails) bundle.getSerializable(
                    "EventFolderDetails");
            // Appended after the equipment id and " - " to form the share subject.
            subjectLine = bundle.getString("SubjectLine");
            // Dereferenced below outside the null check, so HISTORY_ITEM must hold a
            // CalibrationItem with a non-null file list.
            calibrationItem = (CalibrationItem) bundle.getSerializable(EventFolderArgsConstants.HISTORY_ITEM);
            if (bundle.containsKey(EventFolderArgsConstants.EVENT_FILE)) {
                eventFileToShare =
                        (EventFile) bundle.getSerializable(EventFolderArgsConstants.EVENT_FILE);
            }

            // Html.fromHtml renders the markup in the summary resource, filled with the file id
            // and the equipment id.
            Spanned spanned = Html.fromHtml(getString(R.string.str_d2_calibration_summary, eventFileId,equipmentID));
            txtvwD2fDesc.setText(spanned);
        }
        List<EventFile> files = calibrationItem.getHistoryFiles();
        // No files: both texts are emptied and hidden, so showD2dDialog forwards empty strings for
        // them.
        if (files.size() == 0) {
            calFilesSize = 0;
            txtvwD2fDescLogFile.setText("");
            txtvwD2fDescLogFile.setVisibility(View.GONE);
            txtvwD2fDescTrimFile.setText("");
            txtvwD2fDescTrimFile.setVisibility(View.GONE);
        } else if (files.size() == 1) {
            calFilesSize = 1;
            // A single file counts as a log file only when its type equals CALIBRATION_LOG_FILE;
            // every other type is treated as a trim file.
            if (files.get(0).getFileType().equals(EventFolderArgsConstants.CALIBRATION_LOG_FILE)) {
                txtvwD2fDescLogFile.setText(getResources().getString(R.string.str_d2_calibration_log_recovery_summary,
                        calibrationItem.getCalRecordTimestamp()));
                txtvwD2fDescTrimFile.setText("");
                txtvwD2fDescTrimFile.setVisibility(View.GONE);
            } else {
                txtvwD2fDescLogFile.setText("");
                txtvwD2fDescLogFile.setVisibility(View.GONE);
                txtvwD2fDescTrimFile.setText(getResources().getString(R.string.str_d2_trim_recovery_file_summary,
                        calibrationItem.getCalRecordTimestamp()));
            }
        } else {
            // Also reached for three or more files; both texts are shown without looking at the
            // file types.
            calFilesSize = 2;
            txtvwD2fDescLogFile.setText(getResources().getString(R.string.str_d2_calibration_log_recovery_summary,
                    calibrationItem.getCalRecordTimestamp()));
            LinearLayout layoutD2eTextSeparator = (LinearLayout) convertView.findViewById
                    (R.id.layoutD2fTextSeparator);
            // The separator is made visible only here, where both texts are shown.
            layoutD2eTextSeparator.setVisibility(View.VISIBLE);
            txtvwD2fDescTrimFile.setText(getResources().getString(R.string.str_d2_trim_recovery_file_summary,
                    calibrationItem.getCalRecordTimestamp()));
        }

        return new AlertDialog.Builder(getActivity())
                .setView(convertView)
                .create();
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);

        // Views and the share call run on the UI thread; any model other than ShareableFiles is
        // ignored.
        guidanzBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (model instanceof ShareableFiles) {
                    guidanzBaseActivity.customizedShareEventFolderDetails(eventFolderDetails,
                            calibrationItem,
                            ((ShareableFiles)model).getFilePaths(),
                            equipmentID + " - " + subjectLine);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutD2fShare:
                // Sharing is requested by the calibration record id, not by the file id.
                d2CFileOptionsPresenter.onShareClicked(calibrationItem.getCalRecordId());
                dismiss();
                break;
            case R.id.layoutD2fDelete:
                d2CFileOptionsPresenter.onDeleteClicked();
                dismiss();
                break;
            case R.id.btnD2fCancelDialog:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void showD2dDialog() {
        D2dGuardConditionDialog d2dGuardConditionDialog = new D2dGuardConditionDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID,eventFileId);
        bundle.putString(EventFolderArgsConstants.LOADED_FROM_DIALOG,"D2f");
        // Forwards the texts exactly as set in onCreateDialog, including empty strings for hidden
        // ones, together with the count and the record id.
        bundle.putString(EventFolderArgsConstants.DIALOG_DESC,txtvwD2fDesc.getText().toString());
        bundle.putString(EventFolderArgsConstants.DIALOG_TRIM_DESC,txtvwD2fDescTrimFile.getText().toString());
       bundle.putString(EventFolderArgsConstants.DIALOG_LOG_DESC,txtvwD2fDescLogFile.getText().toString());
        bundle.putInt(EventFolderArgsConstants.CAL_FILES_SIZE,calFilesSize);
        bundle.putString(EventFolderArgsConstants.CAL_RECORD_ID,calibrationItem.getCalRecordId());
        d2dGuardConditionDialog.setArguments(bundle);
        d2dGuardConditionDialog.show(getFragmentManager(), "D2dDialog");
    }
}
