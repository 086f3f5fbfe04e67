/*
 * Binds one DataLine to a row of three text views: the key, plus the value shown either beside it
 * or, when the pair is too wide, in a separate view. A blank value is replaced by a no-data string
 * in italics and the theme's hint colour. Otherwise the trimmed value is shown in bold in the base
 * text colour.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class AssociatedESN extends com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder {

    private TextView keyView,valueView,statusView;
    /**
     * Works as a field initializer because field initializers run after the superclass constructor
     * has set itemView.
     */
    private Context context=itemView.getContext();
    private com.draravel.guidanz.ui.features.assessment.model.DataLine dataLine;
    private DataLineItemListener indicator;
    private com.draravel.guidanz.ui.features.ecmcalibration.model.CalibrationFileProperties calibrationProperties;


    public AssociatedESN(View itemView, ListItemListener indicator) {
        super(itemView, indicator);
        // The listener must be a DataLineItemListener, or this cast throws ClassCastException.
        this.indicator=(DataLineItemListener) indicator;
        keyView =(TextView)itemView.findViewById(R.id.txtvwParameterName);
        valueView=(TextView)itemView.findViewById(R.id.txtvwAssessmentValue);
        statusView=(TextView)itemView.findViewById(R.id.txtvwParameterValue);
    }

    // True when both views together are at least as wide as the screen
    private  boolean fitsInRow(TextView key,TextView value){
        // measure(0, 0) passes UNSPECIFIED specs, so each view reports its natural text width
        // regardless of its parent.
        key.measure(0,0);
        value.measure(0,0);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int total = key.getMeasuredWidth() +value.getMeasuredWidth();

        // Equal widths count as not fitting: on a 1080-pixel screen, widths of 600 and 480 return
        // true, while 600 and 400 return false.
        return !(width > total);
    }


    @Override
    public void bindData(Object t, int pos) {
        dataLine=(com.draravel.guidanz.ui.features.assessment.model.DataLine) t;

        // getValue() must not be null; a whitespace-only value counts as blank.
        if(dataLine.getValue().trim().isEmpty())
        {
            valueView.setText(" "+context.getResources().getString(R.string.str_c2_noData));
            valueView.setTypeface(null, Typeface.ITALIC);
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.hintsColor, typedValue,true);
            valueView.setTextColor(typedValue.data);
        }
        else {
            valueView.setText(" "+dataLine.getValue().trim());
            valueView.setTypeface(null, Typeface.BOLD);
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.baseThemeTextColor,typedValue,true);
            valueView.setTextColor(typedValue.data);
        }
        keyView.setText(dataLine.getKey()+" ");

        if (fitsInRow(keyView,valueView)) {
            valueView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(dataLine.getValue().trim());
        } else {
            statusView.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        }
    }
}
