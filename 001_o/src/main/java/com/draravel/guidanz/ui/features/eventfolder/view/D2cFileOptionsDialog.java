/*
 * Shows the options for one event folder file (share, delete or cancel) and passes the choice to a
 * D2cFileOptionsPresenter, which answers through the observer methods. onCreateDialog must run
 * first: it builds the presenter, stores the host activity, and reads the arguments that the later
 * callbacks use. A share result arrives in onDataAvailable, which hands the returned file paths to
 * the host activity's share routine. showD2dDialog opens the confirmation dialog in D2c mode with
 * this file's id and this dialog's description.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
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
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D2cFileOptionsPresenter;

public class D2cFileOptionsDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener, ID2cFileOptionsObserver {

    private D2cFileOptionsPresenter d2CFileOptionsPresenter;
    /**
     * subjestLine and equipmentID together form the share subject.
     */
    private String eventFileId, subjestLine;
    private TextView txtvwD2cDesc;
    String fileType, equipmentID;
    private EventFolderDetails eventFolderDetails;
    /**
     * Optional file object passed on to the share routine; stays null when the arguments carry no
     * EVENT_FILE.
     */
    private IModelDataOM eventFileToShare;
    /**
     * Kept from onCreateDialog so the callbacks use this reference rather than getActivity().
     */
    private GuidanzBaseActivity guidanzBaseActivity;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialog = inflater.inflate(R.layout.dialog_d2c_file_options, null);
        // The presenter receives this dialog as its observer, so results come back through
        // onDataAvailable and showD2dDialog.
        d2CFileOptionsPresenter = new D2cFileOptionsPresenter(this);
        guidanzBaseActivity = (GuidanzBaseActivity) getActivity();
        txtvwD2cDesc = (TextView) dialog.findViewById(R.id.txtvwD2cDesc);
        RelativeLayout layoutShare = (RelativeLayout) dialog.findViewById(R.id.layoutD2cShare);
        layoutShare.setOnClickListener(this);
        RelativeLayout layoutDelete = (RelativeLayout) dialog.findViewById(R.id.layoutD2cDelete);
        layoutDelete.setOnClickListener(this);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnD2cCancelDialog);
        btnCancel.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {

            fileType = bundle.getString(EventFolderArgsConstants.FILE_TYPE);
            // fileType is compared without a null check, so the arguments must include FILE_TYPE.
            // For the ECM image type, the delete row and its divider are hidden, leaving only
            // share and cancel.
            if (fileType.equalsIgnoreCase(getResources().getString(R.string.str_d2_ecm_image))) {
                layoutDelete.setVisibility(View.GONE);
                LinearLayout layoutDeleteBottomLine = (LinearLayout) dialog.findViewById(R.id.layoutD2cDeleteBottomLine);
                layoutDeleteBottomLine.setVisibility(View.GONE);
            }
            subjestLine = bundle.getString("SubjectLine");
            eventFileId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID);
            String eventfolderId = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
            equipmentID = bundle.getString(EventFolderArgsConstants.EQUIPMENT_ID);
            eventFolderDetails = (EventFolderDetails) bundle.getSerializable("EventFolderDetails");
            String date = bundle.getString(EventFolderArgsConstants.DATE);
            if (bundle.containsKey(EventFolderArgsConstants.EVENT_FILE)) {
                eventFileToShare = (IModelDataOM) bundle.getSerializable(EventFolderArgsConstants.EVENT_FILE);
            }

            // The summary string resource is formatted with type, folder id, equipment id and
            // date, in that order, then parsed as HTML so markup in the resource renders as styled
            // text.
            Spanned textDesc = Html.fromHtml(getString(R.string.str_d2_file_option_summary, fileType, eventfolderId, equipmentID, date));
            txtvwD2cDesc.setText(textDesc);

        }
        // With no arguments the dialog still opens, but the description stays empty and the ids
        // stay null.
        return new AlertDialog.Builder(getActivity()).setView(dialog).create();
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {

        super.onDataAvailable(model);
        // Presenter results may arrive off the main thread, so the view work is posted to the UI
        // thread.
        guidanzBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only ShareableFiles results are acted on. For equipment EQ7 and subject Report,
                // the share subject becomes "EQ7 - Report".
                if (model instanceof ShareableFiles) {
                    ShareableFiles shareableFiles = (ShareableFiles) model;
                    guidanzBaseActivity.customizedShareEventFolderDetails(eventFolderDetails, eventFileToShare, shareableFiles.getFilePaths(), equipmentID + " - " + subjestLine);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.layoutD2cShare:
                // The share request starts before dismissal; its result still reaches the stored
                // activity through onDataAvailable.
                d2CFileOptionsPresenter.onShareClicked(eventFileId);
                dismiss();
                break;
            case R.id.layoutD2cDelete:
                d2CFileOptionsPresenter.onDeleteClicked();
                this.dismiss();
                break;
            case R.id.btnD2cCancelDialog:
                this.dismiss();
                break;

        }
    }

    @Override
    public void showD2dDialog() {
        D2dGuardConditionDialog dialog = new D2dGuardConditionDialog();
        Bundle args = new Bundle();
        args.putString(EventFolderArgsConstants.EVENT_FOLDER_FILE_ID, eventFileId);
        args.putString(EventFolderArgsConstants.LOADED_FROM_DIALOG, "D2c");
        // The description shown in this dialog is reused as the confirmation dialog's description.
        args.putString(EventFolderArgsConstants.DIALOG_DESC, txtvwD2cDesc.getText().toString());
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), "D2dDialog");
    }


}
