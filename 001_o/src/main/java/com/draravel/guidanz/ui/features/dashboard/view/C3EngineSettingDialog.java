/*
 * Shows a confirmation dialog that names the current device and offers Cancel and Discard. Discard
 * hands an empty string to the presenter and closes the dialog. The presenter's result comes back
 * through refreshUi, which calls the host activity's updateUI only when no pending changes remain.
 * The host activity must implement IC3EngineStatus, and the isBackPressed argument is passed on to
 * that callback unchanged.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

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
import com.draravel.guidanz.ui.features.dashboard.presenter.C3EngineSettingDialogPresenter;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class C3EngineSettingDialog extends GuidanzBaseDialog<FnPDiscardData> implements View.OnClickListener, IC3EngineSettingDialogObserver {

    private TextView txtvC3eDesc;
    private boolean isBackPressed;
    IC3EngineStatus iC3EngineStatus;
    private C3EngineSettingDialogPresenter c3EngineSettingDialogPresenter;
    private String moduleId;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_c3_device_setting, null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getBoolean returns false when the key is missing, so the callback gets false unless
            // the caller set the flag.
            isBackPressed = bundle.getBoolean("isBackPressed");
        }

        txtvC3eDesc = (TextView) view.findViewById(R.id.txtvC3eDesc);
        txtvC3eDesc.setText(StringProvider.formatHtmlToString(R.string.str_c3_dialog_desc, PreferenceHelper.getInstance().getDeviceName()));

        // The dialog passes itself to the presenter as its observer.
        c3EngineSettingDialogPresenter = new C3EngineSettingDialogPresenter(this);

        Button btnC3aCancel = (Button) view.findViewById(R.id.btnC3aCancel);
        btnC3aCancel.setOnClickListener(this);
        Button btnC3aDiscard = (Button) view.findViewById(R.id.btnC3aDiscard);
        btnC3aDiscard.setOnClickListener(this);

        return new AlertDialog.Builder(getActivity()).setView(view).create();
    }

    /**
     * Callback the host activity implements; it receives the isBackPressed flag the dialog was
     * created with.
     */
    public interface IC3EngineStatus {
        void updateUI(boolean isBackPressed);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast runs when the dialog attaches, so a host without IC3EngineStatus fails at
            // that point instead of later inside refreshUi.
            iC3EngineStatus = (IC3EngineStatus) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " must implement OnSortOrderSelectedListener");
        }
    }

    @Override
    public void refreshUi(FnPDiscardData data) {
        // While changes are still pending, the host is not told anything.
        if(!data.getHasPendingChanges()){
            iC3EngineStatus.updateUI(isBackPressed);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnC3aCancel:
                dismiss();
                break;

            case R.id.btnC3aDiscard:
                // The dialog is dismissed right after handing the request to the presenter,
                // without waiting for its result.
                c3EngineSettingDialogPresenter.onDiscardSelected("");
                dismiss();
                break;

            default:
                break;
        }
    }
}
