/*
 * Checks a fresh ChartView: its five collections exist, and its render surface is a RenderView set
 * directly inside the chart. The export test sizes the chart with prepareSurfaceForExport, exports
 * a bitmap and checks its size and white background. It then draws the chart view itself to find
 * the refusal overlay.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ixvevio.charting.visuals.rendering.IxveVioSurfaceExportUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The 2D chart surface the app's graphs are drawn on: its collections, its render surface, the
 * licence refusal it shows, and its export to an image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartViewTest {

    @Test
    public void aNewSurfaceHoldsItsCollectionsAndDrawsOnACanvasSurface() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());

        assertNotNull(chart.getXAxes());
        assertNotNull(chart.getYAxes());
        assertNotNull(chart.getRenderableSeries());
        assertNotNull(chart.getAnnotations());
        assertNotNull(chart.getChartModifiers());
        assertTrue(chart.getRenderSurface() instanceof RenderView);
        // The render surface's view is a direct child of the chart, not nested deeper in the view
        // tree.
        assertEquals(chart, chart.getRenderSurface().asView().getParent());
    }

    @Test
    public void exportGivesAnImageOfThePreparedSizeWithTheLicenceRefusal() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        chart.setBackgroundColor(Color.WHITE);

        // The chart has no window, so this call gives it the 640 by 480 size that the exported
        // image then takes.
        IxveVioSurfaceExportUtil.prepareSurfaceForExport(chart, 640, 480);
        Bitmap image = chart.exportToBitmap();

        assertEquals(640, image.getWidth());
        assertEquals(480, image.getHeight());
        // Pixel (320, 5) at the top centre lies above the band scanned below, so it shows the
        // background colour.
        assertEquals(Color.WHITE, image.getPixel(320, 5));

        // the refusal overlay is drawn over the chart view itself
        Bitmap screen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(screen));
        boolean refusal = false;
        // This is the same reddish scan over rows 150 to 329. A white pixel fails the green test,
        // so the white background alone cannot satisfy it.
        for (int x = 0; x < 640 && !refusal; x++) {
            for (int y = 150; y < 330 && !refusal; y++) {
                int pixel = screen.getPixel(x, y);
                refusal = Color.red(pixel) > 200 && Color.green(pixel) < 200;
            }
        }
        assertTrue(refusal);
    }
}
