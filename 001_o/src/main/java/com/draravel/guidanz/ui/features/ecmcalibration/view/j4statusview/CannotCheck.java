/*
 * Builds the dashboard row for the cannot-check state. Unlike the other rows it has no setUI and
 * no click handling, and the error code passed in is written to its text view once, during
 * construction.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view.j4statusview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * This class handles the view layout of "CANNOT_CHECK" state
 */
public class CannotCheck extends LinearLayout {
    private TextView txtvwCalErrorCode;
    private Context context;
    private String errorCode;

    public CannotCheck(Context context, String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        init();
    }

    /**
     * Initialisation values for UI
     */
    private void init() {
        inflate(context, R.layout.j4_row_cannot_check, this);
        txtvwCalErrorCode = findViewById(R.id.txtvwCalErrorCode);
        // An empty code shows an empty field, and nothing in this class updates it later.
        txtvwCalErrorCode.setText(errorCode);
        InsiteUtil.setAllTextViewBold(context, CannotCheck.this);
    }
}
