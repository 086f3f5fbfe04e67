/*
 * Binds one DataLine as a name/value row and decides, by measured width, whether the value sits
 * inline or on its own line. bindData styles the value (italic in the hint color when blank, bold
 * otherwise), sets the name, then asks isNextLineReq whether both texts together are at least as
 * wide as the screen. If they are, the inline value view is hidden and the value goes into the
 * separate line instead.
 */
package com.draravel.guidanz.ui.features.ecmcalibration.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties;

public class J5dCalPropertiesViewHolder extends GenericViewHolder {
    private DataLine mItem;
    private CalibrationFileProperties calFileProperties;
    private IJ5dCalFilePropertiesObserver ij5dCalFilePropertiesObserver;
    private TextView txtvwParameterName, txtvwAssessmentValue, txtvwParameterValue;
    /**
     * Set from itemView before the constructor body runs. This works because field initializers
     * run after the superclass constructor has stored itemView.
     */
    private Context context = itemView.getContext();


    public J5dCalPropertiesViewHolder(View itemView, IDataObserver iDataObserver) {
        super(itemView, iDataObserver);
        ij5dCalFilePropertiesObserver = (IJ5dCalFilePropertiesObserver) iDataObserver;

        txtvwParameterName = itemView.findViewById(R.id.txtvwParameterName);
        txtvwAssessmentValue = itemView.findViewById(R.id.txtvwAssessmentValue);
        txtvwParameterValue = itemView.findViewById(R.id.txtvwParameterValue);
    }

    private boolean isNextLineReq(TextView txtParameterName, TextView txtvwAssessmentValue) {
        boolean isRequired = false;
        // measure(0, 0) passes unspecified size specs, so each width is the text's full
        // single-line width. Example: a 300px name plus a 500px value on a 720px-wide screen gives
        // 800, and since 720 <= 800 the value moves to the next line.
        txtParameterName.measure(0, 0);
        txtvwAssessmentValue.measure(0, 0);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        int totalWidth = txtParameterName.getMeasuredWidth() + txtvwAssessmentValue.getMeasuredWidth();
        if (deviceWidth <= totalWidth) {
            isRequired = true;
        }
        return isRequired;
    }

    @Override
    public void bindData(Object data, int position) {
        this.mItem = (DataLine) data;

        // A value made only of whitespace counts as blank and shows the no-data text instead.
        if (mItem.getValue().trim().isEmpty()) {
            txtvwAssessmentValue.setText(" " + context.getResources().getString(R.string.str_c2_noData));
            txtvwAssessmentValue.setTypeface(null, Typeface.ITALIC);
            TypedValue typedValue = new TypedValue();
            // Colors are resolved from theme attributes so they follow the active theme.
            context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue, true);
            txtvwAssessmentValue.setTextColor(typedValue.data);
        } else {
            txtvwAssessmentValue.setText(" " + mItem.getValue().trim());
            txtvwAssessmentValue.setTypeface(null, Typeface.BOLD);
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
            txtvwAssessmentValue.setTextColor(typedValue.data);
        }
        // The trailing space on the name and the leading space on the value keep them apart when
        // shown inline, and both spaces count in the measured width.
        txtvwParameterName.setText(mItem.getKey() + " ");

        if (isNextLineReq(txtvwParameterName, txtvwAssessmentValue)) {

            txtvwAssessmentValue.setVisibility(View.GONE);
            txtvwParameterValue.setVisibility(View.VISIBLE);
            // The separate line shows the trimmed value without the no-data text, so a blank value
            // that needs the next line shows empty here.
            txtvwParameterValue.setText(mItem.getValue().trim());

        } else {
            // Both visibilities are set in each branch because the holder is reused for other
            // rows.
            txtvwParameterValue.setVisibility(View.GONE);
            txtvwAssessmentValue.setVisibility(View.VISIBLE);
        }
    }
}
