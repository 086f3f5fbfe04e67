/*
 * Three Robolectric tests work a DoubleAxis by hand: each builds the axis, sets its ranges or
 * styles, then calls layout and bind itself before checking the result. The first adds the axis to
 * a ChartView's X axes and checks the parent surface, ticks, labels and tick pixel positions. The
 * second renders into a 200 by 100 bitmap and expects every pixel to stay zero. The third checks
 * that clearing the range limit leaves a later range uncut.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.ixvevio.data.model.DoubleRange;
import com.ixvevio.data.model.RangeClipMode;
import com.ixvevio.drawing.common.SolidPenStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The numeric axis of the app's graphs on a chart surface: it joins the surface, computes its ticks
 * and labels from its range, and, without a licence, draws nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartAxisTest {

    @Test
    public void anAxisOnASurfaceHoldsItsRangeTicksAndLabels() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        DoubleAxis axis = new DoubleAxis(RuntimeEnvironment.getApplication());
        axis.setAxisTitle("Speed");
        axis.setVisibleRange(new DoubleRange(0d, 10d));
        chart.getXAxes().add(axis);

        assertTrue(axis.isAttached());
        assertSame(chart, axis.getParentSurface());
        assertSame(chart, axis.getModifierSurface().getParent());
        assertEquals("Speed", axis.getAxisTitle());

        // The layout gives the axis a 200-pixel width, onto which the tick coordinates below are
        // mapped; bind gets a fresh Cache and a ValidationLog built with false.
        axis.layout(0, 0, 200, 40);
        axis.bind(new Cache(), new ValidationLog(false));

        // ten ticks at most: a spacing of 1 from 0 to 10
        TickData ticks = axis.getTickProvider().getTicks();
        // A range of 0 to 10 at a spacing of 1 gives the ticks 0, 1, and so on up to 10: eleven
        // values, with index 10 holding 10.
        assertEquals(11, ticks.getMajorTicks().size());
        assertEquals(10d, ticks.getMajorTicks().get(10), 0d);
        // The label for 1.23456 is rounded to three decimals, giving "1.235".
        assertEquals("1.235", axis.formatLabel(1.23456).toString());
        // the first tick is on the left edge, the last on the right
        float[] coordinates = axis.getTickCoordinatesProvider().getTickCoordinates().majorCoordinates;
        // With 200 pixels over 10 units, each unit spans 20 pixels, so tick 0 maps to 0 and tick
        // 10 to 200; the 0.01 tolerance absorbs float rounding.
        assertEquals(0f, coordinates[0], 0.01f);
        assertEquals(200f, coordinates[10], 0.01f);
    }

    @Test
    public void anAxisDrawsNothingWithoutALicence() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        DoubleAxis axis = new DoubleAxis(RuntimeEnvironment.getApplication());
        // Red pens on both the axis line and the major grid lines mean any stroke drawn would
        // leave nonzero pixels.
        axis.setLineStyle(new SolidPenStyle(Color.RED, false, 4f, null));
        axis.setMajorGridLineStyle(new SolidPenStyle(Color.RED, false, 4f, null));
        axis.setDrawMajorGridLines(true);
        chart.getXAxes().add(axis);
        axis.layout(0, 0, 200, 100);

        // A bitmap from createBitmap starts with every pixel at zero, so any drawing would change
        // some entry.
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        CanvasDrawer drawer = new CanvasDrawer();
        drawer.init(new Canvas(bitmap), 200, 100);
        Cache assets = new Cache();
        axis.bind(assets, new ValidationLog(false));
        // renderWith and then draw both run against the same drawer and the same Cache that bind
        // used.
        axis.renderWith(drawer, assets, new RenderState());
        axis.draw(drawer, assets);

        int[] pixels = new int[200 * 100];
        bitmap.getPixels(pixels, 0, 200, 0, 0, 200, 100);
        // A new int array is all zeros, so equality means not one pixel was written.
        assertArrayEquals(new int[200 * 100], pixels);
    }

    @Test
    public void aRemovedVisibleRangeLimitNoLongerClipsTheRange() {
        DoubleAxis axis = new DoubleAxis(RuntimeEnvironment.getApplication());
        axis.setVisibleRangeLimit(new DoubleRange(0d, 5d));
        // The limit is set back to null before the range is set, so the Max clip mode set
        // afterwards has no limit to apply and the maximum stays at 10 rather than being cut to 5.
        axis.setVisibleRangeLimit(null);
        axis.setVisibleRange(new DoubleRange(0d, 10d));
        axis.setVisibleRangeLimitMode(RangeClipMode.Max);

        assertEquals(10d, axis.getVisibleRange().getMax(), 0d);
        assertNull(axis.getVisibleRangeLimit());
    }
}
