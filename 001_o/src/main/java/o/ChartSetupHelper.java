/*
 * Configures a chart surface for display: it installs a demo render surface, adds one numeric X
 * axis and one numeric Y axis with fixed initial ranges, appends a default text annotation, and
 * adds a centered bold label view on top.
 */
package o;
import com.ixvevio.charting.visuals.annotations.TextAnnotation;
import com.ixvevio.data.model.DoubleRange;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvevio.core.observable.ObservableCollection;

class ChartSetupHelper {

    static void setup(ChartSurface theChartSurface, Context context) {
        theChartSurface.setRenderSurface(new DemoRenderSurface(context));
        theChartSurface.getXAxes().add(new NumericAxis(context, new DoubleRange(0.05d, 0.05d)));
        theChartSurface.getYAxes().add(new NumericAxis(context, new DoubleRange(0d, 0.2d)));
        ObservableCollection annotations = theChartSurface.getAnnotations();
        annotations.add(new TextAnnotation());

        TextView textLabel = createLabel(context, "This is IxveVioSurface");
        theChartSurface.addView(textLabel);
    }

    private static TextView createLabel(Context context, String text) {
        final int textSize = 8;
        // Converts 8 dp to pixels using the display density, so a density of 2 gives 16 px; the
        // size is then set in pixel units so it is not scaled a second time.
        final float scaledPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, context.getResources().getDisplayMetrics());

        final TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledPx);
        // This padding is in raw pixels, not dp.
        textView.setPadding(0, 10, 0, 10);
        textView.setGravity(Gravity.CENTER);

        return textView;
    }
}
