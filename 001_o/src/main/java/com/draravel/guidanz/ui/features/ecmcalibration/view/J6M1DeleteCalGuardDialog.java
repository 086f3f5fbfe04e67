/*
 * A custom view used as the content of a dialog that asks whether calibration parameters have
 * already been restored. The constructor inflates the layout and wires both buttons, and show
 * creates a new Dialog and places this view in it. Either button dismisses that dialog and calls
 * parametersAlreadyRestored on the presenter, with false for the already-restored button and true
 * for later. setPresenter and show must both have been called before a button is clicked.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.Q7CalibrationRecoveryPresenter;

public class J6M1DeleteCalGuardDialog extends LinearLayout {
    private Context context;
    private TextView txtvwTitle, txtvwDescription, txtvwAlreadyRestored, txtvwLater;
    private Dialog dialog;
    private Q7CalibrationRecoveryPresenter q7CalibrationRecoveryPresenter;

    public J6M1DeleteCalGuardDialog(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    public void init() {
        // Inflates into this view itself, so the views found below are its children.
        inflate(context, R.layout.j6m1_delete_cal_guard_dialog, this);
        txtvwTitle = findViewById(R.id.txtvwTitle);
        txtvwDescription = findViewById(R.id.txtvwDescription);
        txtvwAlreadyRestored = findViewById(R.id.txtvwAlreadyRestored);
        txtvwLater = findViewById(R.id.txtvwLater);
    }

    public void setPresenter(Q7CalibrationRecoveryPresenter q7CalibrationRecoveryPresenter) {
        this.q7CalibrationRecoveryPresenter = q7CalibrationRecoveryPresenter;
    }

    public void setListener() {
        txtvwAlreadyRestored.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                q7CalibrationRecoveryPresenter.parametersAlreadyRestored(false);
            }
        });

        txtvwLater.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                q7CalibrationRecoveryPresenter.parametersAlreadyRestored(true);
            }
        });
    }

    public void show() {
        // Each call creates a fresh Dialog and replaces the reference that the click handlers
        // dismiss.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back action can cancel the dialog, but a touch outside it does not. Cancelling calls
        // no presenter method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // A view can have only one parent, so it is detached from an earlier dialog before being
        // set as content again when show is called more than once.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);

        dialog.show();
    }
}
