/*
 * Implements the CanvasBase drawing calls by forwarding them to a MyGLRenderer, choosing the
 * renderer overload from the runtime type of the style or surface argument. Single coordinates are
 * packed into the shared four-float scratch buffer so they can reach the array-based overloads,
 * and several convenience methods delegate to those overloads in this class. Strokes and labels
 * are batched: StripWriter and LabelBatch both append x,y pairs to the one shared pointValues list
 * and empty it when they hand the batch on, so a stroke and a label batch must not be open at the
 * same time.
 */
package o;
import com.ixvevio.drawing.common.PenStyle;

import android.graphics.Canvas;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.drawing.opengl.MyGLRenderer;

import java.util.Arrays;

public final class PointBatchCanvas
        extends CanvasBase {
    /**
     * Single reusable stroke builder returned by both beginStroke overloads, so only one stroke
     * can be in progress at a time.
     */
    private final StripWriter strokeWriter = new StripWriter();
    private final LabelBatch labelBatch = new LabelBatch();
    /**
     * Shared scratch for up to four coordinates; each method that fills it hands it on at once, so
     * its contents only mean something inside that call.
     */
    private final float[] scratch = new float[4];
    /**
     * Holds the x,y pairs of the stroke or label batch currently open; both inner classes write
     * here and clear it when they flush.
     */
    private final FloatValues pointValues = new FloatValues();
    private final MyGLRenderer renderer;

    public PointBatchCanvas(final MyGLRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void drawLine(final float n, final float n2, final float n3, final float n4, final StrokeStyle strokeStyle) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        this.scratch[2] = n3;
        this.scratch[3] = n4;
        // Dashed styles go to the renderer's DashedStyle overload, any other stroke style to the
        // generic one.
        if (strokeStyle instanceof DashedStyle) {
            this.renderer.JNIDtsCfgAndr_getDtsInstallPath(this.scratch, 0, 4, (DashedStyle) strokeStyle);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(this.scratch, 0, 4, strokeStyle);
    }

    @Override
    public void drawPoints(final float[] array, final int n, final int n2, final float n3, final float n4, final PenStyle penStyle) {
        // n2 counts floats, not points, and n is the starting index; each x,y pair becomes a
        // circle of width n3 and height n4. For n = 2 and n2 = 6, circles are drawn at
        // array[2..3], array[4..5] and array[6..7]; an odd trailing float is ignored.
        for (int i = n2 / 2, n5 = 0; n5 < i; ++n5) {
            final int n6 = n5 * 2 + n;
            this.drawCircle(array[n6], array[n6 + 1], n3, n4, penStyle);
        }
    }

    @Override
    public VertexWriter beginStroke(final StrokeStyle strokeStyle, final float n, final float n2) {
        // Stroke styles get the dashed writer, pen styles the solid one. The writer has to be set
        // before begin, because end hands the points to it and then nulls it.
        final StrokeWriter writer = StrokeDefaults.DASHED;
        final StripWriter strokeWriter = this.strokeWriter;
        strokeWriter.writer = writer;
        return strokeWriter.begin(strokeStyle, n, n2);
    }

    @Override
    public int getHeight() {
        // Reads a renderer field and truncates it to int; drawRect flips y against the same field.
        return (int) this.renderer.JNIDtsCfgAndr_getApkName;
    }

    @Override
    public void setLineWidth(final float n) {
        this.renderer.JNIDtsCfgAndr_getApkName(n);
    }

    @Override
    public void drawText(final TextTarget textTarget, final float n, final float n2, final int n3, final String s) {
        // Opens the shared batch, adds one text at (n, n2) and flushes at once, so any labels
        // queued earlier through labelsFor go out with it under this target.
        this.labelsFor(textTarget, n3).text(n, n2, s).flushLabels();
    }

    @Override
    public void drawImage(final ImageSource imageSource, final int[] pixels, final int n) {
        // The image source must be an ImageSurface; other implementations fail the cast.
        this.renderer.JNIDtsCfgAndr_getDtsInstallPath((ImageSurface) imageSource, imageSource.getWidth(), imageSource.getHeight(), pixels, n);
    }

    @Override
    public void drawLine(final float n, final float n2, final float n3, final float n4, final PenStyle penStyle) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        this.scratch[2] = n3;
        this.scratch[3] = n4;
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(this.scratch, 0, 4, penStyle);
    }

    @Override
    public void drawSpan(final DrawSurface drawSurface, final float[] array, final int n, final int n2, final float n3) {
        // Holder surfaces and image surfaces take different renderer overloads; a surface that is
        // neither fails the ImageSurface cast.
        if (drawSurface instanceof HolderSurface) {
            this.renderer.JNIDtsCfgAndr_getPduApiInstallPath((HolderSurface) drawSurface, array, n, n2, n3);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getApkName((ImageSurface) drawSurface, array, n, n2, n3);
    }

    @Override
    public LabelBuilder labelsFor(final TextTarget textTarget, final int n) {
        // Returns the one shared batch retargeted; texts queued before this call stay queued and
        // are flushed under the new target.
        return this.labelBatch.setTarget(textTarget, n);
    }

    @Override
    public void flushRenderer() {
        this.renderer.JNIDtsCfgAndr_getApkName();
    }

    @Override
    public void setupOptions() {
        this.renderer.JNIDtsCfgAndr_getSamtecPduApiOptionStr();
    }

    @Override
    public void drawSpanAt(final DrawSurface drawSurface, final float n, final float n2, final float n3, final float n4, final float n5) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        this.scratch[2] = n3;
        this.scratch[3] = n4;
        this.drawSpanAt(drawSurface, this.scratch, 0, 4, n5);
    }

    @Override
    public void drawJoined(final float[] array, final int n, final int n2, final float n3, final float n4, final PenStyle penStyle, final StrokeStyle strokeStyle) {
        // outer pass widened by the pen's stroke width, inner pass narrowed by it
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(array, n, n2, n3 + penStyle.getStrokeWidth(), n4 + penStyle.getStrokeWidth(), penStyle.getCap());
        // With stroke width 2, n3 = 10 and n4 = 6, the first pass gets 12 and 8 and the second 8
        // and 4; the wider pass is issued first and the narrower one after it.
        if (strokeStyle instanceof DashedStyle) {
            this.renderer.SolveRo(array, n, n2, n3 - penStyle.getStrokeWidth(), n4 - penStyle.getStrokeWidth(), (DashedStyle) strokeStyle, 0.0f);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(array, n, n2, n3 - penStyle.getStrokeWidth(), n4 - penStyle.getStrokeWidth(), strokeStyle.getCap());
    }

    @Override
    public void resetLabels() {
        // Calls disposeItems on the point list and reinitializes the label batch with a fresh
        // 64-slot array, dropping any unflushed labels.
        this.pointValues.disposeItems();
        this.labelBatch.reset();
    }

    @Override
    public void drawSpanAt(final DrawSurface drawSurface, final float[] array, final int n, final int n2, final float n3) {
        // Same surface dispatch as drawSpan, but each renderer overload takes the surface in a
        // different argument position.
        if (drawSurface instanceof HolderSurface) {
            this.renderer.JNIDtsCfgAndr_getPduApiInstallPath(array, n, n2, (HolderSurface) drawSurface, n3);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getApkName(array, n, n2, (ImageSurface) drawSurface, n3);
    }

    @Override
    public void drawSpan(final DrawSurface drawSurface, final float n, final float n2, final float n3) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        // Only one x,y pair is packed, so the array overload gets count 2.
        this.drawSpan(drawSurface, this.scratch, 0, 2, n3);
    }

    @Override
    public void drawStrokedPath(final float[] array, final int n, final int n2, final StrokeStyle strokeStyle) {
        if (strokeStyle instanceof DashedStyle) {
            this.renderer.JNIDtsCfgAndr_getApkName(array, n, n2, (DashedStyle) strokeStyle);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getApkName(array, n, n2, strokeStyle);
    }

    @Override
    public void lineTo(final float n, final float n2) {
        this.renderer.JNIDtsCfgAndr_getApkName(n, n2);
    }

    @Override
    public void drawCircle(final float n, final float n2, final float n3, final float n4, final PenStyle penStyle) {
        // the ellipse is approximated by segments, the step shrinks as the size grows
        final float step = 4.0f / ((n3 + n4) * 3.1415927f) * 360.0f;
        final float radiusX = n3 * 0.5f;
        // n3 and n4 are full width and height, so the radii are their halves; the stroke starts at
        // angle 0, (n + radiusX, n2), and the loop begins one step later.
        final VertexWriter beginStroke = this.beginStroke(penStyle, n + radiusX, n2);
        for (float angle = step; angle < 360.0f; angle += step) {
            final double radians = (float) (angle * 3.141592653589793 / 180.0);
            beginStroke.vertex((float) Math.cos(radians) * radiusX + n, (float) Math.sin(radians) * (n4 * 0.5f) + n2);
        }
        // Sends all collected points to the solid writer chosen by beginStroke and clears them.
        beginStroke.end();
    }

    @Override
    public void paintTo(final DrawTarget drawTarget, final Painter<Canvas> painter) {
        final HolderSurface holderSurface = (HolderSurface) drawTarget;
        // Locks the whole surface (null dirty rect); the finally block posts the canvas even if
        // the painter throws, so the surface is not left locked. The target must be a
        // HolderSurface.
        final Canvas lockCanvas = holderSurface.holder.lockCanvas(null);
        try {
            painter.paint(lockCanvas);
        } finally {
            holderSurface.holder.unlockCanvasAndPost(lockCanvas);
        }
    }

    @Override
    public VertexWriter beginStroke(final PenStyle penStyle, final float n, final float n2) {
        final StrokeWriter writer = StrokeDefaults.SOLID;
        final StripWriter strokeWriter = this.strokeWriter;
        strokeWriter.writer = writer;
        return strokeWriter.begin(penStyle, n, n2);
    }

    @Override
    public void drawStrokeCapped(final float[] array, final int n, final int n2, final float n3, final float n4, final StrokeStyle strokeStyle) {
        // n3 and n4 pass through unchanged; dashed styles go through SolveRo with a trailing 0,
        // the rest through the overload taking the style's cap.
        if (strokeStyle instanceof DashedStyle) {
            this.renderer.SolveRo(array, n, n2, n3, n4, (DashedStyle) strokeStyle, 0.0f);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(array, n, n2, n3, n4, strokeStyle.getCap());
    }

    @Override
    public void drawJoined(final float n, final float n2, final float n3, final float n4, final PenStyle penStyle, final StrokeStyle strokeStyle) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        // Packs one x,y pair (count 2) before delegating to the array overload of drawJoined.
        this.drawJoined(this.scratch, 0, 2, n3, n4, penStyle, strokeStyle);
    }

    @Override
    public void drawImageRegion(final ImageSource imageSource, final int n, final int n2, final int n3, final int n4, final int[] pixels, final int n5) {
        this.renderer.SolveRo((ImageSurface) imageSource, n, n2, n3, n4, pixels, n5);
    }

    @Override
    public int getWidth() {
        return (int) this.renderer.JNIDtsCfgAndr_getPduApiInstallPath;
    }

    @Override
    public void strokeLine(final float n, final float n2, final float n3, final float n4, final StrokeStyle strokeStyle) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        // Packs one pair and forwards n3 and n4 unchanged to drawStrokeCapped.
        this.drawStrokeCapped(this.scratch, 0, 2, n3, n4, strokeStyle);
    }

    @Override
    public void drawStyledPath(final float[] array, final int n, final int n2, final PenStyle penStyle) {
        // Non-patterned pens must be RoundPenStyle; any other subtype fails the cast.
        if (penStyle instanceof PatternedPenStyle) {
            this.renderer.JNIDtsCfgAndr_getApkName(array, n, n2, (PatternedPenStyle) penStyle);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(array, n, n2, (RoundPenStyle) penStyle);
    }

    @Override
    public void drawLines(final float[] array, final int n, final int n2, final PenStyle penStyle) {
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(array, n, n2, penStyle);
    }

    @Override
    public void drawStyledLine(final float n, final float n2, final float n3, final float n4, final PenStyle penStyle) {
        this.scratch[0] = n;
        this.scratch[1] = n2;
        this.scratch[2] = n3;
        this.scratch[3] = n4;
        this.drawStyled(this.scratch, 0, 4, penStyle);
    }

    @Override
    public void moveTo(final float n, final float n2) {
        this.renderer.SolveRo(n, n2);
    }

    @Override
    public void drawRect(final float left, final float top, final float right, final float bottom) {
        // Height is truncated after subtracting, so top 100.7 and bottom 150.2 give 49.
        final int n = (int) (bottom - top);
        final MyGLRenderer renderer = this.renderer;
        // y is flipped against the renderer's height
        final int flippedTop = (int) (renderer.JNIDtsCfgAndr_getApkName - n - (int) top);
        // Example: renderer height 800, top 100, bottom 150 give n = 50 and flippedTop = 800 - 50
        // - 100 = 650. The renderer's two offsets are then added to x and subtracted from the
        // flipped y.
        final float[] offset = renderer.JNIDtsCfgAndr_getPduApiInstallPath();
        final int n2 = (int) offset[0];
        final int n3 = (int) offset[1];
        this.renderer.JNIDtsCfgAndr_getApkName((int) left + n2, flippedTop - n3, (int) (right - left), n);
    }

    @Override
    public void drawStyled(final float[] array, final int n, final int n2, final PenStyle penStyle) {
        if (penStyle instanceof PatternedPenStyle) {
            this.renderer.JNIDtsCfgAndr_getPduApiInstallPath(array, n, n2, (PatternedPenStyle) penStyle);
            return;
        }
        this.renderer.SolveRo(array, n, n2, (RoundPenStyle) penStyle);
    }

    @Override
    public void drawLines(final float[] array, final int n, final int n2, final StrokeStyle strokeStyle) {
        if (strokeStyle instanceof DashedStyle) {
            this.renderer.JNIDtsCfgAndr_getDtsInstallPath(array, n, n2, (DashedStyle) strokeStyle);
            return;
        }
        this.renderer.JNIDtsCfgAndr_getNativeLibPath(array, n, n2, strokeStyle);
    }

    @Override
    public void endDraw() {
    }

    /**
     * Collects label strings for one text target and layer; strings live in texts and their x,y
     * pairs in the outer pointValues, so label i's point sits at indices 2i and 2i+1 as long as
     * that list was empty when the first label was added.
     */
    final class LabelBatch extends BatchBase implements LabelBuilder
    {
        /**
         * Set by setTarget, cleared by flushLabels; the target passed in must be a TextStyle.
         */
        private TextStyle target;
        private String[] texts;
        private int count;
        private int layer;

        public LabelBatch() {
            this.init();
        }

        private void init() {
            this.texts = new String[64];
            this.count = 0;
        }

        private void ensureCapacity(final int n) {
            final String[] texts = this.texts;
            // Grows to double the current length, or straight to n if doubling is not enough: 64
            // slots needing 65 become 128.
            if (texts.length < n) {
                final int n2 = texts.length * 2;
                this.resize(n2 >= n ? n2 : n);
            }
        }

        @Override
        public LabelBuilder setTarget(final TextTarget target, final int layer) {
            this.target = (TextStyle) target;
            this.layer = layer;
            return this;
        }

        @Override
        public void reset() {
            this.init();
        }

        @Override
        public LabelBuilder text(final float n, final float n2, final String s) {
            // Keeps texts and pointValues in step: one string and one x,y pair per call.
            this.ensureCapacity(this.count + 1);
            final String[] texts = this.texts;
            final int count = this.count;
            this.count = count + 1;
            texts[count] = s;
            PointBatchCanvas.this.scratch[0] = n;
            PointBatchCanvas.this.scratch[1] = n2;
            PointBatchCanvas.this.pointValues.add(PointBatchCanvas.this.scratch, 0, 2);
            return this;
        }

        @Override
        public void flushLabels() {
            // The whole texts array is passed along with count, so slots at or beyond count are
            // not part of the batch.
            PointBatchCanvas.this.renderer.JNIDtsCfgAndr_getPduApiInstallPath(this.target, this.layer, this.texts, PointBatchCanvas.this.pointValues.getItemsArray(), this.count);
            this.target = null;
            PointBatchCanvas.this.pointValues.clear();
            // Nulls only the used slots so the strings can be collected while the array is kept
            // for the next batch.
            Arrays.fill(this.texts, 0, this.count, null);
            this.count = 0;
        }

        private void resize(final int n) {
            final String[] texts = new String[n];
            final int count = this.count;
            if (count > 0) {
                System.arraycopy(this.texts, 0, texts, 0, count);
            }
            this.texts = texts;
        }
    }

    /**
     * Builds one stroke: begin records the first point, vertex and addVertices append more, and
     * end sends all of pointValues to the writer chosen by beginStroke. Because end reads from
     * index 0, points left by unflushed labels would be sent with the stroke.
     */
    final class StripWriter implements VertexWriter
    {
        private PenColor color;
        private PenStyle style;

        /**
         * Set by beginStroke just before begin and reset to null by end, so every stroke has to
         * start through beginStroke.
         */
        public StrokeWriter writer;

        private StripWriter() {
        }

        @Override
        public VertexWriter begin(final PenColor color, final float n, final float n2) {
            this.color = color;
            this.style = (PenStyle) color;
            PointBatchCanvas.this.scratch[0] = n;
            PointBatchCanvas.this.scratch[1] = n2;
            PointBatchCanvas.this.pointValues.add(PointBatchCanvas.this.scratch, 0, 2);
            return this;
        }

        @Override
        public void end() {
            final StrokeWriter writer = this.writer;
            final PointBatchCanvas canvas = PointBatchCanvas.this;
            writer.write(canvas, this.color, canvas.pointValues.getItemsArray(), 0, PointBatchCanvas.this.pointValues.size());
            // Clearing here leaves pointValues empty for the next stroke or label batch.
            PointBatchCanvas.this.pointValues.clear();
            this.writer = null;
        }

        @Override
        public VertexWriter addVertices(final float[] array, final int n, final int n2) {
            // Appends n2 floats from index n; an even count keeps the pairs aligned.
            PointBatchCanvas.this.pointValues.add(array, n, n2);
            return this;
        }

        @Override
        public VertexWriter vertex(final float n, final float n2) {
            PointBatchCanvas.this.scratch[0] = n;
            PointBatchCanvas.this.scratch[1] = n2;
            PointBatchCanvas.this.pointValues.add(PointBatchCanvas.this.scratch, 0, 2);
            return this;
        }
    }
}
