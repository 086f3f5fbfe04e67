/*
 * Shows a confirmation popup with a title, a message, and Cancel and Delete buttons. It is built
 * as a LinearLayout that is placed inside a Dialog on demand. The constructor inflates and binds
 * the views and attaches the listeners, so setValues works any time after construction, before or
 * after show. Each button dismisses the dialog if show has already created one.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class J12DeleteGuardDialog extends LinearLayout {

    private Context context;
    private TextView txtvwJ12Title;
    private TextView txtJ12Content;
    private TextView txtvwJ12Cancel;
    private TextView txtvwJ12BDelete;
    private Dialog dialog;
    private J1cDownlodedCalibrationListPresenter j1cDownlodedCalibrationListPresenter;

    /**
     * init must run before setListener, because the listeners attach to the views that init finds.
     */
    public J12DeleteGuardDialog(Context context) {
        super(context);
        this.context = context;
        init();
        setListener();
    }

    /**
     * Method to map controls by id with the layout
     */
    public void init() {
        inflate(context, R.layout.dialog_j12_delete_guard, this);

        txtvwJ12Title = (TextView) findViewById(R.id.txtvwJ12Title);
        txtJ12Content = (TextView) findViewById(R.id.txtJ12Content);
        txtvwJ12Cancel = (TextView) findViewById(R.id.txtvwJ12Cancel);
        txtvwJ12BDelete = (TextView) findViewById(R.id.txtvwJ12Delete);

    }

    /**
     * Method to set text to controls.
     */
    public void setValues(String title, String content) {
        // Views are bound in the constructor, so these setters never see unbound fields.
        txtvwJ12Title.setText(title);
        txtJ12Content.setText(content);
    }

    /**
     * Method for show the dialog.
     */
    public void show() {
        // A fresh Dialog is made on every call and stored, so the buttons dismiss the most
        // recently shown one.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // A view can have only one parent, so it is detached from any earlier dialog before
        // becoming the new one's content. This lets the same instance be shown again.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this);
        dialog.show();
    }

    /**
     * Method for Set listeners
     */
    public void setListener() {
        txtvwJ12Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        txtvwJ12BDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void setPresenter(J1cDownlodedCalibrationListPresenter presenter) {
        j1cDownlodedCalibrationListPresenter = presenter;
    }
}
