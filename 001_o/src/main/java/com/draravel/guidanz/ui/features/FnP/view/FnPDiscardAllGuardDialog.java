/*
 * Confirmation dialog that shows a description built with the current device name and reports the
 * user's choice to the host U1cAuthorizationLevelStatusActivity. Discard passes true and Cancel
 * passes false to setDiscardOrCancelChanges, and then the dialog closes. setContext must be called
 * with that activity before any button is clicked, because onClick casts the stored context.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseDialog;
import com.draravel.guidanz.ui.features.FnP.model.FnPDiscardData;
import com.draravel.guidanz.ui.features.mls.view.U1cAuthorizationLevelStatusActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

public class FnPDiscardAllGuardDialog extends GuidanzBaseDialog<FnPDiscardData> implements View.OnClickListener {
    private TextView txtvC3eDesc;
    private Context context;
    private String moduleId;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_c3_device_setting , null);

        txtvC3eDesc = (TextView)view.findViewById(R.id.txtvC3eDesc);
        // The description string resource is formatted as HTML with the device name stored in
        // PreferenceHelper.
        txtvC3eDesc.setText(StringProvider.formatHtmlToString(R.string.str_c3_dialog_desc, PreferenceHelper.getInstance().getDeviceName()));
        ((Button) view.findViewById(R.id.btnC3aCancel)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.btnC3aDiscard)).setOnClickListener(this);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();

        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnC3aCancel:
                ((U1cAuthorizationLevelStatusActivity)context).setDiscardOrCancelChanges(false);
                dismiss();
                break;
            case R.id.btnC3aDiscard:
                ((U1cAuthorizationLevelStatusActivity)context).setDiscardOrCancelChanges(true);
                dismiss();
                break;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
