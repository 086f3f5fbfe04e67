/*
 * Progress control row for the individual test screen, wrapping a single ProgressBar. setUI turns
 * off indeterminate mode only when the control's subtype is exactly "Determinate". updateUI then
 * sets the progress from the control value and shows or hides the bar from its enabled flag.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

public class ProgressBarView extends FrameLayout implements IP4CustomViewDataChangeObserver {

    private ControlInfo controlInfo;
    private Context context;
    private View view;
    private ProgressBar progressBar;

    public ProgressBarView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        view = inflate(context, R.layout.row_p4_progress_control, this);
        progressBar = (ProgressBar) view.findViewById(R.id.pbProgressControl);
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

        // This match is case-sensitive: only "Determinate" turns indeterminate mode off, and any
        // other subtype, including other casing, leaves it on.
        if (controlInfo.getSubType().equals("Determinate"))
            progressBar.setIndeterminate(false);
        else
            progressBar.setIndeterminate(true);

        updateUI();
    }

    @Override
    public String getSectionHeader() {
        return null;
    }

    @Override
    public void setSectionHeader(String sectionHeader) { }

    @Override
    public void updateUI() {

        // Progress is set only for a non-empty value that parses as an int. For example, "40" sets
        // progress 40, while "40%" throws NumberFormatException.
        if (controlInfo.getSubType().equalsIgnoreCase("Determinate")
                && null != controlInfo.getValue() && (!controlInfo.getValue().isEmpty())) {
            progressBar.setProgress(Integer.valueOf(controlInfo.getValue()));
        }

        // parseBoolean is true only for "true" in any case. A null value or any other string hides
        // the bar with GONE, which also frees its space.
        if (Boolean.parseBoolean(controlInfo.getIsEnabled())) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
    }
}
