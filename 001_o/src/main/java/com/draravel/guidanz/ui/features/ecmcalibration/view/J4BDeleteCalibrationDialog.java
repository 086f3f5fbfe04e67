/*
 * Builds a two-button delete confirmation and shows it inside a plain Dialog. The constructor
 * inflates the layout and wires both buttons, and show() creates the Dialog that the buttons
 * dismiss. setPresenter supplies the J4CalibrationDashboardPresenter that the delete button calls,
 * so it must be set before the user can tap delete.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.presenter.J4CalibrationDashboardPresenter;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * <p>
 * This class shows Custom dialog with "cancel" and "delete" as choices for deleting calibration.
 * </p>
 */
public class J4BDeleteCalibrationDialog extends LinearLayout {

    private Context context;
    private TextView txtvwJ4BTitle;
    private TextView txtvwJ4BContent;
    private TextView txtvwJ4BCancel;
    private TextView txtvwJ4BDelete;
    private J4CalibrationDashboardPresenter j4CalibrationDashboardPresenter;
    private Dialog dialog;

    public J4BDeleteCalibrationDialog(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    public void init() {
        inflate(context, R.layout.dialog_j4b_delete_calibration, this);

        txtvwJ4BTitle = (TextView) findViewById(R.id.txtvwJ4BTitle);
        txtvwJ4BContent = (TextView) findViewById(R.id.txtvwJ4BContent);
        txtvwJ4BCancel = (TextView) findViewById(R.id.txtvwJ4BCancel);
        txtvwJ4BDelete = (TextView) findViewById(R.id.txtvwJ4BDelete);

        InsiteUtil.setAllTextView(context,this);
    }


    public void setListener(){
        txtvwJ4BCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog field stays null until show() runs, so before that the buttons have
                // nothing to dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        txtvwJ4BDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is called before the dismiss, so setPresenter must have been
                // called first, or this throws a NullPointerException and the dialog stays open.
                j4CalibrationDashboardPresenter.deleteECMCalibration();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void show(){
        // Each call builds a new Dialog around this same view. A back press cancels it, but a
        // touch outside it does not.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(this);
        dialog.show();
    }

    public void setPresenter(J4CalibrationDashboardPresenter j4CalibrationDashboardPresenter) {
        this.j4CalibrationDashboardPresenter = j4CalibrationDashboardPresenter;
    }

}
