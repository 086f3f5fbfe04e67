/*
 * Adds a text annotation, with its font, position and text, to a 2D chart surface holding one X
 * and one Y axis, and checks the result. The annotation is marked attached, leads back to the
 * surface and keeps its text and X1. Its view parent stays null because, without a licence, it is
 * never placed in the annotation layer.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.ixvevio.charting.visuals.annotations.TextAnnotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A text annotation on a chart surface: it joins the surface with its text and position, and,
 * without a licence, is never placed in the chart's annotation layer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ChartAnnotationTest {

    @Test
    public void aTextAnnotationJoinsTheSurfaceButIsNotPlacedWithoutALicence() {
        ChartView chart = new ChartView(RuntimeEnvironment.getApplication());
        chart.getXAxes().add(new DoubleAxis(RuntimeEnvironment.getApplication()));
        chart.getYAxes().add(new DoubleAxis(RuntimeEnvironment.getApplication()));
        TextAnnotation annotation = new TextAnnotation(RuntimeEnvironment.getApplication());
        annotation.setFontStyle(new FontStyle(12, Color.WHITE));
        annotation.setX1(2d);
        annotation.setY1(5d);
        annotation.setText("Peak");

        chart.getAnnotations().add(annotation);

        assertTrue(annotation.isAttached());
        // getSelectedEntry returns the surface the annotation joined, which is why it is compared
        // by identity with the chart.
        assertSame(chart, annotation.getSelectedEntry());
        assertEquals("Peak", annotation.getText().toString());
        assertEquals(2d, annotation.getX1());
        // A null parent means the annotation is attached in the chart's model while no view group
        // holds it.
        assertNull(annotation.getParent());
    }
}
