/*
 * Confirms the chart licence gate holds at three points. LicenseChecker.validateLicense throws on
 * a key, and a ClassUtilEmptyIterator reports neither validity nor the default feature. A
 * RenderView never calls its layer's draw. ClassUtilEmptyIterator.apply puts the refusal overlay
 * on a plain FrameLayout, which then draws a logo and text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The chart licence stays in force: no key is accepted, and a chart surface shows the refusal
 * overlay (watermark text and logo) instead of passing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartLicenceGateTest {

    @Test
    public void aKeyIsRefused() {
        // Any exception is caught, but its message must match, so a failure of another kind still
        // fails the test. fail throws an AssertionError, which is an Error and escapes this catch.
        try {
            LicenseChecker.validateLicense("any-key");
            fail("a key was accepted");
        } catch (Exception e) {
            assertEquals("Error occurred deserializing a license", e.getMessage());
        }
        ClassUtilEmptyIterator checker = new ClassUtilEmptyIterator();
        assertFalse(checker.isValid());
        assertFalse(checker.hasFeature(LicenseChecker.DEFAULT_FEATURE));
    }

    @Test
    public void renderSurfaceDrawsNothingWithoutALicence() {
        RenderView surface = new RenderView(RuntimeEnvironment.getApplication());
        surface.layout(0, 0, 200, 100);
        // A one-element array lets the anonymous layer count calls, since the local variables it
        // captures must be effectively final.
        final int[] draws = new int[1];
        surface.setRenderer(new Layer() {
            @Override
            public void attach(RenderSurface renderSurface) {
            }

            @Override
            public void detach(RenderSurface renderSurface) {
            }

            @Override
            public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            }

            @Override
            public void draw(RenderContext target, RenderParams params) {
                draws[0]++;
                // If this ran, the default Paint, which is opaque black, would fill the whole
                // surface and make the centre pixel non-transparent.
                target.fillRect(0, 0, target.getWidth(), target.getHeight(), new CanvasBrush(new android.graphics.Paint()));
            }
        });

        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        surface.renderTo(bitmap);
        // Zero draw calls together with a transparent centre pixel show the surface rendered
        // nothing at all.
        assertEquals(0, draws[0]);
        assertEquals(0, Color.alpha(bitmap.getPixel(100, 50)));
    }

    @Test
    public void surfaceShowsTheRefusalOverlay() {
        FrameLayout surface = new FrameLayout(RuntimeEnvironment.getApplication());
        // The frame needs real bounds before apply so the overlay has an area to draw in.
        surface.layout(0, 0, 400, 300);
        new ClassUtilEmptyIterator().apply(surface);

        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        surface.draw(canvas);
        // the logo at the top-left corner
        assertNotEquals(0, Color.alpha(bitmap.getPixel(5, 5)));
        // the refusal text across the middle of the surface
        boolean text = false;
        // Rows 100 to 199 are the middle third of the 300-pixel height; the scan stops at the
        // first pixel with any alpha.
        for (int x = 0; x < 400 && !text; x++) {
            for (int y = 100; y < 200 && !text; y++) {
                text = Color.alpha(bitmap.getPixel(x, y)) != 0;
            }
        }
        assertTrue(text);
    }
}
