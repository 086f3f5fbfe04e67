/*
 * Asks the user to confirm a deletion before handing it to a D2dGuardConditionPresenter. The
 * LOADED_FROM_DIALOG argument selects one of three modes: D2c deletes one event folder file, D2f
 * deletes a record of one or two files shown with their log and trim descriptions, and D2e deletes
 * a history entry. onCreateDialog reads the mode's ids into fields and sets the title and texts;
 * onClick then uses those fields to pick the presenter call. The host activity must implement
 * ID2cDeleteDataObserver, which onAttach enforces and refreshUI uses to ask the host to update.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D2dGuardConditionPresenter;

import java.util.Objects;

public class D2dGuardConditionDialog extends GuidanzBaseDialog<StatusData> implements View.OnClickListener, ID2dGuardConditionObserver {

    /**
     * Host activity cast in onAttach; refreshUI forwards to it.
     */
    ID2cDeleteDataObserver iD1eDeleteDataObserver;
    private D2dGuardConditionPresenter d2dGuardConditionPresenter;
    /**
     * Only the fields for the current mode are filled: eventFileId for D2c and D2f, calRecordId
     * for D2f, and fileType and eventHistoryId for D2e.
     */
    private String eventFileId, loadedFromDialog, eventHistoryId, fileType, calRecordId;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_d2d_guard_condition, null);
        d2dGuardConditionPresenter = new D2dGuardConditionPresenter(this);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnD2dCancelDialog);
        btnCancel.setOnClickListener(this);
        Button btnDelete = (Button) dialog.findViewById(R.id.btnD2dDelete);
        btnDelete.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            loadedFromDialog = bundle.getString(EventFolderArgsConstants.LOADED_FROM_DIALOG);
            TextView txtvwD2dTitle = (TextView) dialog.findViewById(R.id.txtvwD2dTitle);

            // Objects.equals tolerates a missing mode argument. A missing mode matches no branch
            // and leaves only the common description.
            if (Objects.equals(loadedFromDialog, "D2c")) {
                eventFileId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID);
                txtvwD2dTitle.setText(R.string.str_d2_delete_file_title);
            }
            else if (Objects.equals(loadedFromDialog, "D2f")) {
                txtvwD2dTitle.setText(R.string.str_d2_delete_file_title);
                eventFileId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID);
                int calFilesSize = bundle.getInt(EventFolderArgsConstants.CAL_FILES_SIZE);
                String calLogFileDescription = bundle.getString(EventFolderArgsConstants.DIALOG_LOG_DESC);
                String calTrimFileDescription = bundle.getString(EventFolderArgsConstants.DIALOG_TRIM_DESC);
                TextView txtvwD2dDescLogFile = (TextView) dialog.findViewById(R.id.txtvwD2dDescLogFile);
                TextView txtvwD2dDescTrimFile = (TextView) dialog.findViewById(R.id.txtvwD2dDescTrimFile);
                // requireNonNull throws if a D2f caller omits either description. An empty
                // description leaves its view at the layout's default visibility.
                if (!Objects.requireNonNull(calLogFileDescription).isEmpty()) {
                    txtvwD2dDescLogFile.setVisibility(View.VISIBLE);
                    txtvwD2dDescLogFile.setText(calLogFileDescription);
                }
                if (!Objects.requireNonNull(calTrimFileDescription).isEmpty()) {
                    txtvwD2dDescTrimFile.setVisibility(View.VISIBLE);
                    txtvwD2dDescTrimFile.setText(calTrimFileDescription);
                }
                // With exactly two files, the title switches to the D2f title and the separator
                // between the two descriptions is shown; with any other count the delete file
                // title stays.
                if (calFilesSize == 2) {
                    txtvwD2dTitle.setText(R.string.str_d2_title_d2f);
                    LinearLayout layoutD2dTextSeparator = (LinearLayout) dialog.findViewById(R.id.layoutD2dTextSeparator);
                    layoutD2dTextSeparator.setVisibility(View.VISIBLE);
                }
                calRecordId = bundle.getString(EventFolderArgsConstants.CAL_RECORD_ID);

            }
            else if (Objects.equals(loadedFromDialog, "D2e")) {
                fileType = bundle.getString(EventFolderArgsConstants.FILE_TYPE);
                eventHistoryId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_HISTORY_ID);
                txtvwD2dTitle.setText(R.string.str_d2_delete_history_file_title);
            }

            // Every mode shows DIALOG_DESC; when the key is missing, TextView treats the null as
            // empty text.
            String descFile = bundle.getString(EventFolderArgsConstants.DIALOG_DESC);
            TextView txtvwD2dDesc = (TextView) dialog.findViewById(R.id.txtvwD2dDesc);
            txtvwD2dDesc.setText(descFile);
        }
        return new AlertDialog.Builder(getActivity()).setView(dialog).create();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnD2dDelete:
                // D2c passes the file id and D2f passes the record id, each together with the mode
                // tag.
                if (Objects.equals(loadedFromDialog, "D2c")) {
                    d2dGuardConditionPresenter.onDeleteClicked(loadedFromDialog, eventFileId);
                }
                else if (Objects.equals(loadedFromDialog, "D2f")) {
                    d2dGuardConditionPresenter.onDeleteClicked(loadedFromDialog, calRecordId);
                }
                else if (fileType.equalsIgnoreCase("ECMImage")) {
                    d2dGuardConditionPresenter.deleteECMImage(loadedFromDialog, eventHistoryId);

                } else {
                    //Delete data from D2e
                    d2dGuardConditionPresenter.onDeleteClicked(loadedFromDialog, eventHistoryId);
                }
                // The dialog closes right after handing off the request, without waiting for the
                // presenter's result.
                this.dismiss();
                break;
            case R.id.btnD2dCancelDialog:
                this.dismiss();
                break;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the observer fails at attach time, and the failure is
        // rethrown as a ClassCastException carrying the activity's description.
        try {
            iD1eDeleteDataObserver = (ID2cDeleteDataObserver) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }
    }

    /**
     * Observer callback; asks the host activity to refresh through the reference stored in
     * onAttach.
     */
    @Override
    public void refreshUI() {
        iD1eDeleteDataObserver.updateUI();
    }

    /**
     * Contract the host activity must meet; updateUI is its only method, and refreshUI calls it.
     */
    public interface ID2cDeleteDataObserver {
        public void updateUI();
    }
}
