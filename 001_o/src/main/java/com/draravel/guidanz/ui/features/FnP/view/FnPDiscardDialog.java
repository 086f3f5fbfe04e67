/*
 * Confirmation dialog for a discard request whose text, method name, DID and module id come from
 * its arguments. Pressing Discard hands those values to FnPDialogPresenter, notifies the host
 * activity through onDiscard and closes the dialog. When the asynchronous request later succeeds,
 * the presenter calls refreshUi, which forwards the reply to the activity's updateUI. The host
 * activity must implement both IStatusUpdate and FnPDiscardObserver, which onAttach checks.
 */
package com.draravel.guidanz.ui.features.FnP.view;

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
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.dashboard.view.IC3EngineSettingDialogObserver;

public class FnPDiscardDialog extends GuidanzBaseDialog<FnPDiscardData> implements View.OnClickListener, IC3EngineSettingDialogObserver {

    private TextView txtvC3eDesc;
    private String discardDialogDesc;
    private FnPDialogPresenter fnPDialogPresenter;
    /**
     * did and moduleId stay empty strings when no arguments were given, and did also stays empty
     * unless the method name is "Discard".
     */
    String did = "" , moduleId = "" , methodName;
    IStatusUpdate iStatusUpdate;
    FnPDiscardObserver fnPDiscardObserver;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_c3_device_setting , null);
        Bundle bundle = getArguments();
        txtvC3eDesc = (TextView)view.findViewById(R.id.txtvC3eDesc);

        if(bundle != null) {
            discardDialogDesc = bundle.getString("DialogDescription");
            methodName = bundle.getString("MethodName");
            // Mirrors the presenter, which sends DID only for the "Discard" method.
            if (methodName.equalsIgnoreCase("Discard"))
                did = bundle.getString("DID");
            moduleId = bundle.getString("ModuleID");
        }
        txtvC3eDesc = (TextView)view.findViewById(R.id.txtvC3eDesc);
        txtvC3eDesc.setText(discardDialogDesc);
         fnPDialogPresenter = new FnPDialogPresenter(this);


        ((Button) view.findViewById(R.id.btnC3aCancel)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.btnC3aDiscard)).setOnClickListener(this);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();

        return dialog;
    }

    public interface IStatusUpdate {
        public void updateUI(FnPDiscardData response);
    }

    public interface FnPDiscardObserver {
        public void onDiscard();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            iStatusUpdate = (IStatusUpdate) activity;
            fnPDiscardObserver = (FnPDiscardObserver) activity;
        } catch (ClassCastException e) {
            // Either cast failing is rethrown as a ClassCastException whose message names the
            // activity.
            throw new ClassCastException(activity.toString()
                    + " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void refreshUi(FnPDiscardData fnPDiscardResponse) {

        iStatusUpdate.updateUI(fnPDiscardResponse);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnC3aCancel:
                dismiss();
                break;
            case R.id.btnC3aDiscard:
                // The request runs asynchronously, so onDiscard and dismiss happen before any
                // reply arrives.
                fnPDialogPresenter.onDiscardSelected(methodName, did, moduleId);
                fnPDiscardObserver.onDiscard();
                dismiss();
                break;
        }
    }
}
