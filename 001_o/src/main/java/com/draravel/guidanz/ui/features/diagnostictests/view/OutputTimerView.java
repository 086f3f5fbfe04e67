/*
 * Shows a read-only timer row from a ControlInfo: the label in upper case as the title, the value
 * as the timer text and the unit as its format text. setControlInfo must be called before setUI or
 * updateUI, since updateUI reads controlInfo directly, and setUI simply calls updateUI.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class OutputTimerView extends LinearLayout implements IP4CustomViewDataChangeObserver {


    private Context context;
    private View view;
    private TextView txtvwOutputTimingTitle;
    private TextView txtvwTimerUnitFormat;
    private TextView txtvwTimer;
    private ControlInfo controlInfo;

    public OutputTimerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        view = inflate(context, R.layout.row_p4_output_timer, this);
        txtvwOutputTimingTitle = (TextView) findViewById(R.id.txtvwOutputTimerTitle);
        txtvwTimer = (TextView) findViewById(R.id.txtvwOutputTimer);
        txtvwTimerUnitFormat = (TextView) findViewById(R.id.txtvwOutputTimerUnitFormat);

    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    @Override
    public void setUI() {
        updateUI();
    }

    @Override
    public void updateUI() {
        // toUpperCase uses the default locale, and a null label throws here.
        txtvwOutputTimingTitle.setText(controlInfo.getLabel().toUpperCase());
        txtvwTimer.setText(controlInfo.getValue());
        txtvwTimerUnitFormat.setText(controlInfo.getUnit());
    }



    @Override
    public String getSectionHeader() {
        // No section header is kept: this returns null and the setter ignores its argument.
        return null;
    }

    @Override
    public void setSectionHeader(String header) {
    }
}
