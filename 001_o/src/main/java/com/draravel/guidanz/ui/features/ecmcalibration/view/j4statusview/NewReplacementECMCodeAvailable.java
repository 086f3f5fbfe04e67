/*
 * Builds a dashboard row that tells the user a replacement ECM code exists, putting that code into
 * a formatted description string. The constructor stores the code, inflates and fills the row,
 * then attaches a click listener to the row. setUI only keeps the dashboard item it is given.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class NewReplacementECMCodeAvailable extends LinearLayout {

    private Context context;
    private LinearLayout layoutJ4acReplacementECMCodeAvailable;
    private TextView txtvwJ4acReplacementECMCodeAvailable;
    private TextView txtvwJ4acReplacementECMCodeAvailableDescription;
    private CalDashboardItem calDashboardItem;
    /**
     * Starts empty; the constructor always overwrites it with the caller's value before anything
     * reads it.
     */
    private String replacementECMCode = "";

    /**
     * parameter constructor
     *
     * @param context            the hosting context
     * @param replacementECMCode the replacement ECM code shown in the description
     */
    public NewReplacementECMCodeAvailable(Context context, String replacementECMCode) {
        super(context);
        this.context = context;
        // Must be assigned before init(), because init() formats the description with this code.
        this.replacementECMCode = replacementECMCode;
        init();
        // Runs after init() so that the row layout it attaches to has already been looked up; with
        // the order reversed the layout field would still be null here.
        setListener();
    }

    /**
     * Inflates the layout, binds the views and sets the description text.
     */
    private void init() {

        inflate(this.context, R.layout.j4_row_new_replacement_ecmcode_available, this);
        txtvwJ4acReplacementECMCodeAvailable = this.findViewById(R.id.txtvwJ4acReplacementECMCodeAvailable);
        txtvwJ4acReplacementECMCodeAvailableDescription = this.findViewById(R.id.txtvwJ4acReplacementECMCodeAvailableDescription);
        layoutJ4acReplacementECMCodeAvailable = this.findViewById(R.id.layoutJ4acReplacementECMCodeAvailable);
        // The replacement code is the format argument of the string resource, so it fills that
        // resource's placeholder.
        String subString = context.getResources().getString(R.string.str_j4_code_not_available_description, this.replacementECMCode);
        txtvwJ4acReplacementECMCodeAvailableDescription.setText(subString);
        // Applied after the description text is set and covers every TextView inside this row.
        InsiteUtil.setAllTextViewBold(this.context, this);
    }

    /**
     * This method defines the setUI of calDashboardItem
     *
     * @param calDashboardItem the dashboard item to show
     */
    public void setUI(CalDashboardItem calDashboardItem) {
        this.calDashboardItem = calDashboardItem;
    }

    /**
     * Sets the click listener on the row; clicking it does nothing.
     */
    private void setListener() {
        layoutJ4acReplacementECMCodeAvailable.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
