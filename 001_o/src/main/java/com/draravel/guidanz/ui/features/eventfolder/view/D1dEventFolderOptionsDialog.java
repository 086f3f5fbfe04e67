/*
 * Options dialog for one event folder, offering share and delete. Share goes to the presenter. The
 * presenter then calls setEventFolderDetailsModel, which stores the details and asks for data on
 * the UI thread. When ShareableFiles arrive, the activity's share is started with the stored
 * details and file paths, and the dialog closes. Delete tells the presenter and dismisses the
 * dialog. showD1eDialog opens the delete confirmation for the same folder. The details must be
 * stored before the files arrive, or the share gets null details.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.model.EventFolderDetails;
import com.draravel.guidanz.ui.features.eventfolder.model.ShareableFiles;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D1dEventFolderOptionsPresenter;

public class D1dEventFolderOptionsDialog extends GuidanzBaseDialog<IModelDataOM> implements View.OnClickListener, ID1dEventFolderOptionsObserver {
    private String workOrderName;
    /**
     * Options presenter, created in onCreateDialog and used by onClick and
     * setEventFolderDetailsModel.
     */
    private D1dEventFolderOptionsPresenter d1aSortOrderPresenter;
    private EventFolderDetails eventFolderDetails;
    private GuidanzBaseActivity guidanzBaseActivity;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_d1d_event_folder_options, null);
        // The host must be a GuidanzBaseActivity, because it is used later for runOnUiThread and
        // customizedShare.
        guidanzBaseActivity=(GuidanzBaseActivity)getActivity();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            workOrderName = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
            String equipmentId = bundle.getString(EventFolderArgsConstants.EQUIPMENT_ID);
            TextView txtvwD1dDesc = (TextView) view.findViewById(R.id.txtvwD1dDesc);
            // The description is formatted with the folder id and the equipment id; both are
            // needed only for this text.
            txtvwD1dDesc.setText(getStringFromId(R.string.str_d1_event_folder_option_message, workOrderName, equipmentId));
        }

        d1aSortOrderPresenter = new D1dEventFolderOptionsPresenter(this);
        Button btnCancel = (Button) view.findViewById(R.id.btnD1dCancelDialog);
        btnCancel.setOnClickListener(this);
        RelativeLayout layoutShare = (RelativeLayout) view.findViewById(R.id.layoutD1dShare);
        layoutShare.setOnClickListener(this);
        RelativeLayout layoutDelete = (RelativeLayout) view.findViewById(R.id.layoutD1dDelete);
        layoutDelete.setOnClickListener(this);
        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnD1dCancelDialog:
                dismiss();
                break;
            case R.id.layoutD1dShare:
                d1aSortOrderPresenter.onShareClicked(workOrderName);
                break;
            case R.id.layoutD1dDelete:
                // The dialog closes right after the presenter is told, without waiting for any
                // result.
                d1aSortOrderPresenter.onDeleteClicked();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataAvailable(final IModelDataOM model) {
        super.onDataAvailable(model);
        // Only ShareableFiles leads to a share; other models go only to the base class. The share
        // is posted to the UI thread because this callback may arrive on another thread.
        if (model instanceof ShareableFiles) {
            guidanzBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                guidanzBaseActivity.customizedShare(eventFolderDetails, ((ShareableFiles) model).getFilePaths(), "");
                dismiss();
                }
            });
        }
    }

    @Override
    public void showD1eDialog(){
        Bundle bundle = new Bundle();
        // Only the folder id is passed on; the confirmation dialog reads it under the same key.
        bundle.putString(EventFolderArgsConstants.EVENT_FOLDER_ID, workOrderName);
        D1eEventFolderDeleteConfirmationDialog d1eEventFolderDeleteConfirmationDialog = new D1eEventFolderDeleteConfirmationDialog();
        d1eEventFolderDeleteConfirmationDialog.setArguments(bundle);
        d1eEventFolderDeleteConfirmationDialog.show(getFragmentManager(), "d1eEventFolderDeleteConfirmationDialog");
    }

    @Override
    public void setEventFolderDetailsModel(EventFolderDetails eventFolderDetails){
        this.eventFolderDetails = eventFolderDetails;
        // Posted to the UI thread so that requestData runs there, after the details have been
        // stored.
        guidanzBaseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                d1aSortOrderPresenter.requestData();
            }
        });
    }

}
