/*
 * Shows a fixed footer text taken from the string resource str_p4_ECM_Cutout. The ControlInfo it
 * is given is stored and returned, but it plays no part in drawing. setUI and updateUI both just
 * set that text, so calling them repeatedly or in any order gives the same result.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

/**
 * Implements the control-view interface so the footer can be handled like the other control views.
 */
public class FooterControlView extends FrameLayout implements IP4CustomViewDataChangeObserver {
    private Context context;
    private View view;
    private TextView txtvwFooterText;
    private ControlInfo controlInfo;

    public FooterControlView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        view = inflate(context, R.layout.row_p4_footer_control, this);
        txtvwFooterText = (TextView) view.findViewById(R.id.txtvwFooterControlText);
    }

    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    @Override
    public ControlInfo getControlInfo() {
        return this.controlInfo;
    }

    @Override
    public void setUI() {
        updateUI();
    }

    @Override
    public void updateUI() {
        // The text comes from resources, not from controlInfo, so this works even when no control
        // info has been set.
        txtvwFooterText.setText(getResources().getText(R.string.str_p4_ECM_Cutout));
    }

    @Override
    public String getSectionHeader() {
        // The footer has no section header, and the setter ignores its argument.
        return "";
    }

    @Override
    public void setSectionHeader(String sectionHeader) {

    }

    public void setListener(OnClickListener listener) {
    }
}
