/*
 * Builds the app's LegendPanel modifier on a ChartView and finds the LegendView it places in the
 * chart's legend layout. Adding the modifier leaves work on the main looper, so each test idles
 * the looper before searching. The first test reads the single row produced by one stacked-column
 * series. The second toggles setLegendAttached and shows the legend view leaving and returning to
 * the layout at once. The find helper walks the view tree depth-first.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.drawing.common.SolidBrushStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.LegendPanel;

/**
 * The legend a chart's modifiers hold, set up as the 2D bar chart sets it up: a row per series
 * with its name and no check box, in the chart's legend layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartLegendTest {

    @Test
    public void theLegendShowsARowPerSeries() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        XyValueSeries<Double, Double> data = new XyValueSeries<>(Double.class, Double.class);
        data.setSeriesName("Engine load");
        data.append(0d, 5d);
        StackedColumnRenderableSeries series = new StackedColumnRenderableSeries();
        series.setDataSeries(data);
        series.setFillBrushStyle(new SolidBrushStyle(0xFF22579D));
        chart.getRenderableSeries().add(series);

        LegendPanel legend = new LegendPanel(RuntimeEnvironment.getApplication());
        legend.setLegendAttached(true);
        // AllVisibleSeries takes a row from every visible series on the chart; with one series
        // added, the view holds exactly one row.
        legend.setSourceMode(SourceMode.AllVisibleSeries);
        // The check box stays in each row but is set to GONE, which the second assertion reads.
        legend.setShowCheckboxes(false);
        legend.setLegendOrientation(0);
        chart.getChartModifiers().add(legend);
        // Running the looper's queued tasks lets the legend view and its rows be built before the
        // layout is searched.
        ShadowLooper.idleMainLooper();

        LegendView view = find((ViewGroup) chart.getLegendLayout(), LegendView.class);
        assertEquals(1, view.getChildCount());
        View row = view.getChildAt(0);
        assertEquals("Engine load", ((TextView) row.findViewById(R.id.legend_series_name)).getText().toString());
        assertEquals(View.GONE, ((CheckBox) row.findViewById(R.id.legend_series_visible)).getVisibility());
    }

    @Test
    public void theLegendIsHiddenAndShownAgainOnTheChart() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        LegendPanel legend = new LegendPanel(RuntimeEnvironment.getApplication());
        chart.getChartModifiers().add(legend);
        ShadowLooper.idleMainLooper();
        assertNotNull(find((ViewGroup) chart.getLegendLayout(), LegendView.class));

        // The removal and re-adding show up without idling the looper, so attaching and detaching
        // act immediately.
        legend.setLegendAttached(false);
        assertNull(find((ViewGroup) chart.getLegendLayout(), LegendView.class));
        legend.setLegendAttached(true);
        assertNotNull(find((ViewGroup) chart.getLegendLayout(), LegendView.class));
    }

    /**
     * Searches depth-first in child order and returns the first view of the given type. A matching
     * group is returned without looking inside it, and null comes back when nothing matches.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
