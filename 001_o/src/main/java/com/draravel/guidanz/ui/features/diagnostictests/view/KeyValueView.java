package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

/**
 * Read-only row showing the label, value and unit of a control; it reacts to no input.
 */
public class KeyValueView extends LinearLayout implements IP4CustomViewDataChangeObserver {


    private Context context;
    private ControlInfo controlInfo;
    private View view;
    private TextView tvwCurrentLabel;
    private TextView tvwCurrentValue;
    private TextView tvwCurrentUnit;
    private P4IndividualTestPresenter presenter;

    /*
           Constructor
   */
    public KeyValueView(Context context) {
        super(context);
        this.context = context;
        init();
    }


    /*
           Function to load the Current view

           @param  :   void

           @return :   void
   */
    public void init() {
        // Inflating with this as root attaches the layout, so lookups through view search this
        // row.
        view = inflate(context, R.layout.row_p4_key_value, this);

        tvwCurrentLabel = (TextView) view.findViewById(R.id.txtvwKeyValueLabel);
        tvwCurrentValue = (TextView) view.findViewById(R.id.txtvwKeyValue);
        tvwCurrentUnit = (TextView) view.findViewById(R.id.txtvwKeyValueUnit);
    }


    /*
         Function to  set the info of current view

         @param  :   controlInfo

         @return :   void
    */
    @Override
    public void setControlInfo(ControlInfo controlInfo) {
        // Does not refresh the text; call setUI after. controlInfo must be non-null before
        // updateUI.
        this.controlInfo = controlInfo;
    }

    /*
        Function to get the Control info

        @param  :   void

        @return :   controlInfo
   */

    @Override
    public ControlInfo getControlInfo() {
        return controlInfo;
    }

    /*
        Function to update the UI

        @param  :   void

        @return :   void
   */
    @Override
    public void setUI() {
        updateUI();
    }

    /*
         Function to update the Current view

         @param  :   void

         @return :   void
    */

    @Override
    public void updateUI() {
        // Values are shown exactly as received, with no formatting or unit conversion.
        tvwCurrentLabel.setText(controlInfo.getLabel());
        tvwCurrentValue.setText(controlInfo.getValue());
        tvwCurrentUnit.setText(controlInfo.getUnit());
    }

    /*
          Function  to get sectionheader.

          @param  :   void

          @return :   String
    */

    @Override
    public String getSectionHeader() {
        // Returns an empty string, not null, so callers get no header.
        return "";
    }


    public void setPresenter(P4IndividualTestPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void setSectionHeader(String header) {
    }

}
