/*
 * Renders a grid series, where each cell holds one value. loadData, reached through drawData,
 * copies the GridDataSeries into SeriesData and works out the pixel origin, step, start and end on
 * each axis. drawSeries then fills a buffer cached on the surface, plots it over that pixel
 * rectangle and, when enabled, writes each cell's value centred in its cell. Settings live in five
 * properties (stroke width, corner radius, brush, enabled flag and pen). Stroke width and corner
 * radius are copied into the data's xMin and xMax, and the brush's fill color goes into fillColor.
 */
package chart;
import core.Renderer;
import o.BooleanProperty;
import o.Brush;
import o.ChartAxis;
import o.DataSeries;
import o.LayoutState;
import o.Pen;
import o.PropertyHolder;
import o.SeriesData;
import o.TextMetrics;

import android.graphics.Color;
import android.graphics.Rect;

import com.ixvevio.core.model.DoubleValues;
import com.ixvevio.data.numerics.ResamplingMode;

public class SeriesRenderer extends BaseRenderer
{
    /**
     * This is the default label pen; its width, scaled by the render scale, is passed to
     * createWriter.
     */
    private static final Pen DEFAULT_PEN = new Pen(12.0F, Color.WHITE);
    private static final Brush DEFAULT_BRUSH = new Brush(Color.BLUE, Color.RED);

    /**
     * The defaults are 0.0 and 1.0; loadData copies these two values into data.xMin and data.xMax.
     */
    protected final NumericProperty strokeWidth = new NumericPropertyImpl(owner, 0.0);
    protected final NumericProperty cornerRadius = new NumericPropertyImpl(owner, 1.0);
    protected final PropertyHolder<Brush> brushHolder = new PropertyHolderImpl<Brush>(owner, DEFAULT_BRUSH);
    /**
     * The default is false, so value labels stay off until setEnabled(true) is called.
     */
    protected final BooleanProperty enabledProperty = new BooleanPropertyImpl(owner, false);
    protected final PropertyHolder<Pen> penHolder = new PropertyHolderImpl<Pen>(owner, DEFAULT_PEN);

    /**
     * This is the key under which this renderer's buffer is bound on the surface, one per renderer
     * instance.
     */
    private final LayoutState layoutState = new LayoutState();

    public SeriesRenderer()
    {
        this(new SeriesData(), new SeriesStore(), new SeriesOptions());
    }

    protected SeriesRenderer(final SeriesData serializer, final SeriesStoreBase typeKey, final SeriesOptionsBase typeBindings)
    {
        super(serializer, typeKey, typeBindings);

        // Setup runs after super has stored the data, store and options.
        initialize(new GridSeriesSetup());
    }

    public final Brush getBrush()
    {
        return brushHolder.getValue();
    }

    public final void setBrush(final Brush brush)
    {
        brushHolder.setValue(brush);
    }

    public final Pen getPen()
    {
        return penHolder.getValue();
    }

    public final void setPen(final Pen pen)
    {
        penHolder.setValue(pen);
    }

    public final boolean isEnabled()
    {
        return enabledProperty.getValue();
    }

    public final void setEnabled(final boolean value)
    {
        enabledProperty.setValue(value);
    }

    public final double getStrokeWidth()
    {
        return strokeWidth.getValue();
    }

    public final void setStrokeWidth(final double value)
    {
        strokeWidth.setValue(value);
    }

    public final double getCornerRadius()
    {
        return cornerRadius.getValue();
    }

    public final void setCornerRadius(final double value)
    {
        cornerRadius.setValue(value);
    }

    @Override
    protected final boolean isSupported(final DataSeries dataSeries)
    {
        // Only grid series pass this check, which is why drawData can cast to GridDataSeries.
        return dataSeries instanceof GridDataSeries;
    }

    @Override
    protected void drawSeries(final Renderer renderer, final Surface surface, final RenderData keySerializer)
    {
        final float scale = this.getScale();

        if (scale == 0)
        {
            return;
        }

        final SeriesData data = (SeriesData) keySerializer;

        final Range xRange = data.xRange;
        final Range yRange = data.yRange;

        // Cell counts are the highest index plus one, so a max x index of 9 gives a buffer 10
        // cells wide.
        final int width = xRange.getMaxIndex().intValue() + 1;
        final int height = yRange.getMaxIndex().intValue() + 1;

        // Reuse the buffer cached for this size, otherwise create and cache a new one
        BufferImpl buffer = BufferPool.getCached(surface, layoutState, width, height, BufferImpl.class);

        // A new buffer is bound under layoutState so that a later call with the same size finds
        // it.
        if (buffer == null)
        {
            buffer = surface.createBuffer(width, height);
            surface.bindBuffer(layoutState, buffer);
        }

        // The whole value array is copied in, starting at offset 0.
        renderer.fillBuffer(buffer, data.values.getItemsArray(), 0);

        // Cells are plotted before labels, so the text is drawn on top of them.
        drawAxes(renderer, data, buffer, scale);

        drawLabels(renderer, data, surface, width, height, scale);
    }

    protected String formatValue(final double value)
    {
        // Values are shown with two decimals, so 3.14159 becomes "3.14". String.format uses the
        // default locale, so the decimal mark can be a comma.
        return String.format("%.2f", value);
    }

    @Override
    protected void drawData(
        final RenderData keySerializer,
        final DataSeries<?, ?> dataSeries,
        final ResamplingMode resamplingMode,
        final RenderHint renderHint) throws java.lang.Exception
    {
        loadData((SeriesData) keySerializer, (GridDataSeries) dataSeries);
    }

    private void drawAxes(final Renderer renderer, final SeriesData data, final DataBuffer buffer, final float scale)
    {
        final ChartAxis xAxis = data.getXAxis();
        final ChartAxis yAxis = data.getYAxis();

        // The buffer is stretched over the pixel rectangle between the start and end positions
        // that loadData computed.
        final float left = xAxis.toPixel(data.xStart);
        final float right = xAxis.toPixel(data.xEnd);
        final float top = yAxis.toPixel(data.yStart);
        final float bottom = yAxis.toPixel(data.yEnd);

        final RenderPlan renderPlan = this.getTypeKey().findSerializer(RenderPlan.class);

        // The plan follows the same setup, draw and finish order as the other renderers.
        renderPlan.setup(renderer, data);
        renderPlan.plot(buffer, left, top, right, bottom, scale);
        renderPlan.finish();
    }

    private void drawLabels(final Renderer renderer, final SeriesData data, final Surface surface, final int width, final int height, final float scale)
    {
        // Labels need both the enabled flag and a visible pen.
        if (!this.isEnabled())
        {
            return;
        }

        final Pen brush = this.getPen();

        if (brush == null || !brush.isVisible())
        {
            return;
        }

        final TextMetrics textMetrics = surface.createMetrics(brush);
        final Rect bounds = new Rect();

        final DoubleValues values = data.xValues;
        final ChartAxis xAxis = data.getXAxis();
        final ChartAxis yAxis = data.getYAxis();

        // Label text comes from xValues, read row-major: with width 10, cell x=3, y=2 is
        // items[23].
        final double[] items = values.getItemsArray();

        final double xStart = data.xStart;
        final double yStart = data.yStart;
        final double xStep = data.xStep;
        final double yStep = data.yStep;

        // A label is drawn only if it fits inside one cell
        final float maxWidth = Math.abs(xAxis.toPixel(0) - xAxis.toPixel(xStep));
        // Abs keeps the size positive on axes whose pixels decrease: toPixel(0)=0 and
        // toPixel(step)=-25 give a limit of 25.
        final float maxHeight = Math.abs(yAxis.toPixel(0) - yAxis.toPixel(yStep));

        // Half a step moves each position from the cell's start edge to its centre.
        final double xOffset = xStep / 2;
        final double yOffset = yStep / 2;

        final boolean inverted = data.isInverted();

        final TextWriter writer = renderer.createWriter(textMetrics, Sizing.scale(brush.width, scale));

        if (inverted)
        {
            // Axes are swapped: the screen x position comes from the y axis
            double yLocation = yStart;
            for (int y = 0; y < height; y++)
            {
                double xLocation = xStart;
                for (int x = 0; x < width; x++)
                {
                    final String text = formatValue(items[y * width + x]);

                    textMetrics.measure(text, bounds);

                    final int textWidth = bounds.width();
                    final int textHeight = bounds.height();

                    // The comparison is strict, so text exactly as wide or tall as a cell is
                    // skipped.
                    if (textWidth < maxWidth && textHeight < maxHeight)
                    {
                        final float xPos = xAxis.toPixel(xLocation + xOffset);
                        final float yPos = yAxis.toPixel(yLocation + yOffset);
                        // Positions are swapped: yPos is the horizontal coordinate, centred on the
                        // text width, and xPos is the vertical one.
                        writer.drawText(yPos - (textWidth / 2f), xPos - (textHeight / 2f), text);
                    }

                    // Each row starts again at xStart, and positions advance by one step per cell.
                    xLocation += xStep;
                }

                yLocation += yStep;
            }
        }
        else
        {
            double yLocation = yStart;
            for (int y = 0; y < height; y++)
            {
                double xLocation = xStart;
                for (int x = 0; x < width; x++)
                {
                    final String text = formatValue(items[y * width + x]);

                    textMetrics.measure(text, bounds);

                    final int textWidth = bounds.width();
                    final int textHeight = bounds.height();

                    if (textWidth < maxWidth && textHeight < maxHeight)
                    {
                        final float xPos = xAxis.toPixel(xLocation + xOffset);
                        final float yPos = yAxis.toPixel(yLocation + yOffset);
                        writer.drawText(xPos - (textWidth / 2f), yPos - (textHeight / 2f), text);
                    }

                    xLocation += xStep;
                }

                yLocation += yStep;
            }
        }

        // The writer is committed once, after every cell of either branch.
        writer.commit();
    }

    private <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> void loadData(final SeriesData data, final GridDataSeries<TX, TY, TZ> numberDataSeries)
    {
        // Stroke width and corner radius are stored in the xMin and xMax fields, which the second
        // DrawingHelper call receives.
        data.xMin = this.getStrokeWidth();
        data.xMax = this.getCornerRadius();
        data.fillColor = this.getBrush().fillColor;

        final Range xRange = data.xRange;
        final Range yRange = data.yRange;

        data.xData = numberDataSeries.read();
        // The count is stored on the data and also passed to the first DrawingHelper call, along
        // with the read data, data.values and both ranges.
        final int dataSize = data.pointCount = numberDataSeries.getCount();
        com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.SolveRo(data.values, xRange, yRange, data.xData, dataSize);

        // The series' writer is pointed at xValues and values, the arrays that labels and the
        // buffer read later.
        numberDataSeries.write().setSource(data.xValues, data.values);

        final TransformPostProcessor transformPostProcessor = BindingLookup.find(getTypeBindings(), TransformPostProcessor.class);
        // The second call runs when no TransformPostProcessor is bound or it is flagged, and is
        // skipped only for a bound, unflagged one.
        if (transformPostProcessor == null || transformPostProcessor.isFlagged())
        {
            com.ixvevio.charting.visuals.renderableSeries.DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(data.values, data.xValues, data.xMin, data.xMax, data.fillColor);
        }

        final ValueTransform<TX> valueTransformX = numberDataSeries.getXTransform();

        // Origin comes from the series minimum and step from its maximum. Start = origin +
        // size*step, and end adds one more step after length: origin 0, step 2, size 3, length 7
        // gives start 6 and end 16.
        data.xOrigin = valueTransformX.toPixel(numberDataSeries.getXMin());
        data.xStep = valueTransformX.toPixel(numberDataSeries.getXMax());
        data.xStart = data.xOrigin + xRange.getSize().intValue() * data.xStep;
        data.xEnd = data.xOrigin + xRange.getLength().intValue() * data.xStep + data.xStep;

        final ValueTransform<TY> valueTransformY = numberDataSeries.getYTransform();

        // The y axis uses the same formulas, with the series' y minimum, maximum and range.
        data.yOrigin = valueTransformY.toPixel(numberDataSeries.getYMin());
        data.yStep = valueTransformY.toPixel(numberDataSeries.getYMax());
        data.yStart = data.yOrigin + yRange.getSize().intValue() * data.yStep;
        data.yEnd = data.yOrigin + yRange.getLength().intValue() * data.yStep + data.yStep;
    }
}
