/*
 * Shows one dashboard row with an error code that is set once in the constructor; with no setUI
 * and no listeners, the row never changes after it is created.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class represents the sub view of J4 Ecm dashboard view.
 */
public class NoInternet extends LinearLayout {

    private TextView txtvwCalErrorCode;
    private Context context;
    private String errorCode;

    /**
     * parameter constructor
     *
     * @param context   the hosting context
     * @param errorCode the error code to show
     */
    public NoInternet(Context context, String errorCode) {
        super(context);
        this.context = context;
        // Stored before init(), because init() writes it straight into the error code TextView.
        this.errorCode = errorCode;
        init();

    }

    /**
     * Inflates the layout and shows the error code.
     */
    private void init() {

        inflate(this.context, R.layout.j4_row_no_internet, this);
        txtvwCalErrorCode = this.findViewById(R.id.txtvwCalErrorCode);
        txtvwCalErrorCode.setText(errorCode);

        InsiteUtil.setAllTextViewBold(this.context, this);
    }
}
