/*
 * Confirmation dialog for deleting one event folder, whose id comes from the arguments. The delete
 * button passes that id to the presenter's onDeleteConfirm and closes the dialog. When the
 * presenter later calls refreshUi, the call is forwarded to the hosting activity's updateUI, so
 * the host must implement ID1eDeleteDataObserver, which onAttach enforces.
 */
package com.draravel.guidanz.ui.features.eventfolder.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.datamonitor.model.StatusData;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.presenter.D1eEventFolderDeleteConfirmationPresenter;

public class D1eEventFolderDeleteConfirmationDialog extends GuidanzBaseDialog<StatusData> implements View.OnClickListener, ID1eEventFolderDeleteConfirmationObserver {
    private String workOrderName;
    private D1eEventFolderDeleteConfirmationPresenter d1eEventFolderDeleteConfirmationPresenter;
    /**
     * Set in onAttach and used only by refreshUi.
     */
    ID1eDeleteDataObserver iD1eDeleteDataObserver;

    /**
     * Implemented by the hosting activity so it can refresh its own views after a delete.
     */
    public interface ID1eDeleteDataObserver{
        void updateUI();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_d1e_event_folder_delete_confirmation, null);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            workOrderName = bundle.getString(EventFolderArgsConstants.EVENT_FOLDER_ID);
            TextView txtvwD1eDesc = (TextView) view.findViewById(R.id.txtvwD1eDesc);
            // Without arguments, workOrderName stays null and the description is not set, and that
            // null is what onDeleteConfirm receives.
            txtvwD1eDesc.setText(getStringFromId(R.string.str_d1_delete_message, workOrderName));
        }
        d1eEventFolderDeleteConfirmationPresenter = new D1eEventFolderDeleteConfirmationPresenter(this);
        Button btnCancel = (Button) view.findViewById(R.id.btnD1eCancelDialog);
        btnCancel.setOnClickListener(this);
        Button btnDelete = (Button) view.findViewById(R.id.btnD1eDelete);
        btnDelete.setOnClickListener(this);
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            iD1eDeleteDataObserver = (ID1eDeleteDataObserver) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ID1eDeleteDataObserver");
        }
    }

    @Override
    public void refreshUi(){
       // Forwards the presenter's refresh request to the host activity.
       iD1eDeleteDataObserver.updateUI();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnD1eCancelDialog:
                dismiss();
                break;
            case R.id.btnD1eDelete:
                // The dialog closes right after handing the id to the presenter, so anything that
                // happens later reaches the host only through refreshUi.
                d1eEventFolderDeleteConfirmationPresenter.onDeleteConfirm(workOrderName);
                dismiss();
                break;
            default:
                break;
        }
    }
}
