/*
 * Checks the 3D column chart surface under Robolectric with native graphics. The first test builds
 * a two-point XYZ series and wraps it in a column series, then gives the chart two numeric axes
 * and a legend modifier. It attaches the chart to an activity and reads back the renderer's series
 * collection, the axis directions and the legend row. It then draws the chart into a bitmap and
 * looks for the refusal overlay. The second test needs no view: it checks that setAll overwrites
 * existing points from an index onward instead of appending.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;

import com.ixvevio.charting3d.modifiers.LegendModifier3D;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.axes.NumericAxis3D;
import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnRenderableSeries3D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import o.XyzValueSeries;

/**
 * The 3D column chart the app's "BarChart3D" graph is built on: it holds its data's series, its
 * axes and its legend, and shows the licence refusal over the chart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartSurface3DTest {

    @Test
    public void aColumnChartHoldsItsSeriesAxesAndLegendBehindTheLicenceRefusal() {
        // A fully set-up activity supplies the context the legend modifier is built with and the
        // window that setContentView attaches the chart to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartSurface3D chart = new ChartSurface3D(activity);

        XyzValueSeries<Double, Double, Double> data = new XyzValueSeries<>(Double.class, Double.class, Double.class);
        data.add(0d, 4d, 0d);
        data.add(1d, 7d, 1d);
        data.setSeriesName("Engine load");
        ColumnRenderableSeries3D columns = new ColumnRenderableSeries3D();
        columns.setDataSeries(data);
        chart.getRenderableSeries().add(columns);
        NumericAxis3D xAxis = new NumericAxis3D();
        NumericAxis3D zAxis = new NumericAxis3D();
        chart.setXAxis(xAxis);
        chart.setZAxis(zAxis);
        LegendModifier3D legend = new LegendModifier3D(activity);
        legend.setShowLegend(true);
        chart.getChartModifiers().add(legend);

        // The legend assertions come after this call, since the legend is read once the chart is
        // attached.
        activity.setContentView(chart);

        // the series reaches the collection the renderer reads, with its two points
        assertEquals(1, chart.getRenderableSeriesCollection().size());
        // assertSame shows that the series added through getRenderableSeries reaches the
        // renderer's collection as the same instance.
        assertSame(columns, chart.getRenderableSeriesCollection().get(0));
        assertEquals(2, data.size());
        // each axis takes the direction of its slot
        assertEquals(AxisDirection3D.XAxis, xAxis.getDirection());
        assertEquals(AxisDirection3D.ZAxis, zAxis.getDirection());
        // the legend, attached with the chart, names the series
        assertEquals(1, legend.getLegend().getChildCount());
        assertEquals("Engine load", ((TextView) legend.getLegend().getChildAt(0)).getText().toString());

        // without a licence the refusal is drawn over the chart
        chart.measure(640, 480);
        // Laying out at 640 by 480 gives the chart the same bounds as the bitmap below, so the
        // scan coordinates fall inside the drawn chart.
        chart.layout(0, 0, 640, 480);
        Bitmap screen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(screen));
        boolean refusal = false;
        // The scan covers rows 150 to 329, a band 90 pixels either side of the middle row 240, and
        // stops at the first reddish pixel. A white pixel (255, 255, 255) fails the green test, so
        // a plain background never counts as the refusal.
        for (int x = 0; x < 640 && !refusal; x++) {
            for (int y = 150; y < 330 && !refusal; y++) {
                int pixel = screen.getPixel(x, y);
                refusal = Color.red(pixel) > 200 && Color.green(pixel) < 200;
            }
        }
        assertTrue(refusal);
    }

    @Test
    public void replacingPointsOfTheDataOverwritesThemInPlace() {
        XyzValueSeries<Double, Double, Double> data = new XyzValueSeries<>(Double.class, Double.class, Double.class);
        data.add(0d, 4d, 0d);
        data.add(1d, 7d, 1d);
        data.add(2d, 5d, 2d);

        // Writing two values from index 1 replaces points 1 and 2: the Ys go from 4, 7, 5 to 4, 8,
        // 6, and the size stays 3.
        data.setAll(1, new Double[]{1d, 2d}, new Double[]{8d, 6d}, new Double[]{1d, 2d});

        assertEquals(3, data.size());
        assertEquals(4d, (Double) data.getYs().get(0), 0);
        assertEquals(8d, (Double) data.getYs().get(1), 0);
        assertEquals(6d, (Double) data.getYs().get(2), 0);
    }
}
