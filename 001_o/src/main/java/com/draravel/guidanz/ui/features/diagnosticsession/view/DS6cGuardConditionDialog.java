/*
 * Asks the user to confirm deleting a diagnostic session, showing the session's GDN number and
 * creation date taken from the arguments. Confirming passes the GDN number to DS6cPresenter and
 * closes the dialog. refreshUi, the IDS6cObserver callback, is passed on to the hosting activity.
 * onAttach requires that activity to implement IDS6bDeleteDataObserver.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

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
import com.draravel.guidanz.ui.features.diagnosticsession.DSEquimentInformationConstants;
import com.draravel.guidanz.ui.features.diagnosticsession.presenter.DS6cPresenter;

public class DS6cGuardConditionDialog extends GuidanzBaseDialog<StatusData> implements View.OnClickListener, IDS6cObserver {
    private String createdOn, gdnNumber;
    private DS6cPresenter dS6cPresenter;
    /**
     * The host activity, cast in onAttach; refreshUi forwards to it.
     */
    IDS6bDeleteDataObserver iDS6eDeleteDataObserver;

    /**
     * Implemented by the host activity so it can update its own screen when refreshUi is invoked.
     */
    public interface IDS6bDeleteDataObserver {
        void updateUI();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_ds6c, null);
        Bundle bundle = getArguments();
        // Without arguments both fields stay null and the description keeps its layout text; a
        // delete then passes a null GDN number to the presenter.
        if (bundle != null) {
            createdOn = bundle.getString(DSEquimentInformationConstants.b_CREATED_ON);
            gdnNumber = bundle.getString(DSEquimentInformationConstants.b_GDN_NUMBER);/*Retrieving Data sent from 6b */
            TextView ds6cDesc = (TextView) view.findViewById(R.id.txtvwDS6cDesc);
            ds6cDesc.setText(getStringFromId(R.string.str_ds6b_ds6c_gdn_createdon, gdnNumber, createdOn));
        }
        // Created with this dialog as its observer; it must exist before the delete click below
        // reaches it.
        dS6cPresenter = new DS6cPresenter(this);
        Button btnD6cCancelDialog = (Button) view.findViewById(R.id.btnDS6cCancelDialog);
        btnD6cCancelDialog.setOnClickListener(this);/*ONclick for Cancel Button*/
        /*Click listener for the delete button*/
        Button btnDS6cDelete = (Button) view.findViewById(R.id.btnDS6cDelete);
        btnDS6cDelete.setOnClickListener(this);

        AlertDialog guardConditionDialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .create();

        return guardConditionDialog;
    }

    /**
     * Override onAttach to make sure that the container activity has implemented
     * the callback interface. If not, it Throws an exception.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host activity that does not implement the interface fails here at attach time
            // instead of when refreshUi runs.
            iDS6eDeleteDataObserver = (IDS6bDeleteDataObserver) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnSortOrderSelectedListener");
        }

    }

    @Override
    public void refreshUi() {
        iDS6eDeleteDataObserver.updateUI();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDS6cCancelDialog:
                dismiss();
                break;
            // The GDN number alone identifies the session to delete. The dialog closes straight
            // away without waiting for any result from the presenter.
            case R.id.btnDS6cDelete:
                dS6cPresenter.onDeleteConfirm(gdnNumber);
                dismiss();
                break;
        }

    }


}
