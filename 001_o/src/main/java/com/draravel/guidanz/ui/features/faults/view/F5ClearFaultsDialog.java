/*
 * Confirmation view for clearing all faults, shown inside a plain Dialog. The constructor inflates
 * the layout, stops monitoring when the host is F1FaultAndAnalysisActivity, fills the description
 * with the device name, and wires both buttons. show() creates the Dialog that the buttons
 * dismiss. The bundle given to setBundle is passed to the host's navigateToClearFaultsPage, so it
 * has to be set before the confirm button is tapped, or null is passed.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.PreferenceHelper;

public class F5ClearFaultsDialog extends LinearLayout {
    private Context context;
    private TextView txtvwClearFaultDesc;
    private Button btnCancelDialog, btnClearFaultsDialog;
    private String deviceName;
    private Dialog dialog;
    private Bundle bundle;

    public F5ClearFaultsDialog(Context context) {
        super(context);
        this.context = context;
        init();
        setUI();
        setListener();

    }

    public void init() {
        inflate(context, R.layout.dialog_f5a_confirm_clear_faults, this);

        txtvwClearFaultDesc = (TextView) findViewById(R.id.txtvwClearFaultDesc);
        btnCancelDialog = (Button) findViewById(R.id.btnCancelDialog);
        btnClearFaultsDialog = (Button) findViewById(R.id.btnClearFaultsDialog);

        // Monitoring stops as soon as the view is built, before it is shown, and the cancel button
        // does not restart it.
        if(context instanceof F1FaultAndAnalysisActivity){
            ((F1FaultAndAnalysisActivity)context).stopMonitor();
        }

    }

    public void setUI() {
        deviceName = PreferenceHelper.getInstance().getDeviceName();

        txtvwClearFaultDesc.setText(getResources().getString(R.string.str_f5_clear_all_fault_codes_desc, deviceName));

    }

    public void setListener() {

        btnCancelDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

              // dialog stays null until show() is called, so this check lets a click before show()
              // do nothing.
              if(dialog != null)
                  dialog.dismiss();
            }
        });

        btnClearFaultsDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity's type decides which navigateToClearFaultsPage gets the
                // bundle; any other host only dismisses.
                if(context instanceof  F1FaultAndAnalysisActivity){
                    ((F1FaultAndAnalysisActivity)context).navigateToClearFaultsPage(bundle);
                }
                if(context instanceof F2FaultsDetailsActivity){
                    ((F2FaultsDetailsActivity)context).navigateToClearFaultsPage(bundle);
                }

                if(dialog != null)
                    dialog.dismiss();

            }
        });

    }

    /**
     * Each call creates a new Dialog, and the field keeps only the latest one for the buttons to
     * dismiss.
     */
    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The back key cancels the dialog, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(this);
        dialog.show();
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
