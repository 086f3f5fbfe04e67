/*
 * Draws error bars between an interpolated min point and max point, and pads the series ranges so
 * the bars fit inside them. All settings sit in ValueHolders over one shared state. writeState
 * copies them onto ErrorBarsRenderData, and computeScale measures a pixel bar width and stores
 * halfSpan. buildRange and buildRange2 then read the error values and halfSpan, so range results
 * depend on computeScale having run. Drawing interpolates both end points and passes them to
 * ErrorBarsDrawer between begin and end.
 */
package o;
import app.SchemaNode;

import com.ixvevio.charting.visuals.renderableSeries.DrawingHelper;
import com.ixvevio.charting.visuals.renderableSeries.ErrorDirection;
import com.ixvevio.charting.visuals.renderableSeries.ErrorMode;
import com.ixvevio.charting.visuals.renderableSeries.ErrorType;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.data.numerics.ResamplingMode;

/**
 * Error-bar series: the range along the error direction grows by the min and max error values, and
 * the range across it grows by half a bar width.
 */
public class ErrorBarsSeries extends SeriesBase
{
    // Half of the bar width in data units, used to pad the range across the error direction
    private double halfSpan;

    /**
     * All holders share sharedState, so changing any of them updates the same series state.
     */
    protected final ValueHolder<Point> minPoint;
    protected final ValueHolder<Point> maxPoint;
    protected final ValueHolder<ErrorDirection> direction;
    protected final ValueHolder<ErrorMode> mode;
    protected final ValueHolder<ErrorType> type;
    protected final ValueHolder<Double> minValue;
    protected final ValueHolder<Double> maxValue;

    /**
     * Bar width factor: computeScale multiplies the measured width by it, and halfSpan does not
     * use it.
     */
    protected final DoubleValueHolder scale;

    public ErrorBarsSeries()
    {
        // The public constructor always supplies ErrorBarsRenderData together with default
        // serializers and schema node.
        this(new ErrorBarsRenderData(), new DefaultSerializerMap(), new DefaultSchemaNode());
    }

    /**
     * Defaults are vertical bars, both ends drawn, relative errors of 0.1 below and above, and a
     * bar width scale of 0.8.
     */
    protected ErrorBarsSeries(NumericHandling handling, SerializerMap serializers, SchemaNode node)
    {
        super(handling, serializers, node);
        // Both end points start from the same default that createDefault returns; updatePoints
        // later replaces that default for both.
        this.minPoint = new SimpleValueHolder<>(sharedState, (Point) StandardErrorOutputWritableRoutedSpecBase.createDefault());
        this.maxPoint = new SimpleValueHolder<>(sharedState, (Point) StandardErrorOutputWritableRoutedSpecBase.createDefault());
        this.direction = new SimpleValueHolder<>(sharedState, ErrorDirection.Vertical);
        this.mode = new SimpleValueHolder<>(sharedState, ErrorMode.Both);
        // The scale uses ScaledValueHolder, and getScale reads it through getValue rather than
        // get.
        this.scale = new ScaledValueHolder(sharedState, 0.8);
        this.type = new SimpleValueHolder<>(sharedState, ErrorType.Relative);
        this.maxValue = new SimpleValueHolder<>(sharedState, 0.1);
        this.minValue = new SimpleValueHolder<>(sharedState, 0.1);
        this.setSeriesInfoProvider(new DefaultSeriesInfoProvider());
    }

    // Moves value by delta; with a relative error type the delta is a fraction of the value
    private double applyDelta(double value, double delta)
    {
        boolean relative = this.getType() == ErrorType.Relative;

        double offset = Math.abs(delta);

        if (relative)
        {
            // The absolute value keeps the direction from the sign of delta. For example, value
            // -50 with delta 0.1 gives -45, not -55.
            offset = Math.abs(value * delta);
        }

        // Worked example, relative: value 50 with delta -0.1 gives 45. Absolute: value 50 with
        // delta -0.1 gives 49.9.
        return value + Math.signum(delta) * offset;
    }

    @Override
    protected void drawSeries(SerializationContext step, Interpolator resource, SerializationWriter procedure)
    {
        // The same delta is passed to both interpolate calls, so the two end points are sampled
        // alike.
        float delta = this.getDelta();

        // A zero delta draws nothing.
        if (delta == 0.0F)
        {
            return;
        }

        Point upper = this.getMaxPoint();
        Point lower = this.getMinPoint();

        // Nothing is drawn unless both end points are present and non-empty.
        if (upper != null && lower != null)
        {
            if (!upper.isEmpty() && !lower.isEmpty())
            {
                // The writer passed in must be a NumericHandling, because it is cast to one here
                // and then handed to the drawer and DrawingHelper.
                NumericHandling handling = (NumericHandling) procedure;
                InterpolatedPoint upperSample = resource.interpolate(upper, delta);
                InterpolatedPoint lowerSample = resource.interpolate(lower, delta);
                // The drawer is looked up by class from the serializer provider on every draw
                // call.
                ErrorBarsDrawer drawer = this.getSerializerProvider().getSerializer(ErrorBarsDrawer.class);
                // The drawer must be opened before drawing and closed afterwards, around the
                // single draw call.
                drawer.begin(step, handling);
                // The lower sample is passed before the upper one.
                DrawingHelper.SolveRo(handling, drawer, lowerSample, upperSample);
                drawer.end();
            }
        }
    }

    @Override
    protected void expandRange(Range<Double> range, ArrayFormat<?, ?> format)
    {
        super.expandRange(range, format);
        // After the base expansion, each side gets 0.5 more, so 1..5 becomes 0.5..5.5.
        range.setRange(range.getMin() - 0.5D, range.getMax() + 0.5D);
    }

    public final ErrorDirection getDirection()
    {
        return this.direction.get();
    }

    @Override
    protected void updatePoints(Point point, Point defaultPoint)
    {
        super.updatePoints(point, defaultPoint);
        // Both end points follow the new default, so unset min and max points match the series
        // default.
        this.minPoint.setDefaultValue(defaultPoint);
        this.maxPoint.setDefaultValue(defaultPoint);
    }

    @Override
    public Range<Double> buildRange(TypeIdentifier identifier, boolean flag)
    {
        // The base range is padded on both sides; which padding applies depends only on the error
        // direction.
        Range<Double> range = super.buildRange(identifier, flag);

        // The min error is passed negated so the lower bound moves down. For example, 10..20 with
        // relative 0.1 errors gives 9..22.
        if (this.getDirection() == ErrorDirection.Vertical)
        {
            range.setRange(this.applyDelta(range.getMin(), -this.getMinValue()), this.applyDelta(range.getMax(), this.getMaxValue()));
        }
        else
        {
            // halfSpan stays 0 until computeScale has run.
            range.setRange(range.getMin() - this.halfSpan, range.getMax() + this.halfSpan);
        }

        return range;
    }

    public final void setScale(double value)
    {
        // A new scale takes effect at the next computeScale, where getScale is read.
        this.scale.set(value);
    }

    @Override
    protected void writeState(SerializationWriter writer, ArrayFormat<?, ?> format, ResamplingMode resamplingMode, ModeSettings settings) throws java.lang.Exception
    {
        // The base state is written first; then the current mode, direction, type and both error
        // values are copied onto the render data.
        super.writeState(writer, format, resamplingMode, settings);
        // The cast relies on the render data being ErrorBarsRenderData, which the public
        // constructor supplies.
        ErrorBarsRenderData data = (ErrorBarsRenderData) this.getRenderData();
        data.errorMode = this.getMode();
        data.direction = this.getDirection();
        data.errorType = this.getType();
        data.maxValue = this.getMaxValue();
        data.minValue = this.getMinValue();
    }

    public final double getMaxValue()
    {
        return this.maxValue.get().doubleValue();
    }

    public final void setDirection(ErrorDirection value)
    {
        this.direction.set(value);
    }

    public final void setMaxPoint(Point value)
    {
        this.maxPoint.set(value);
    }

    public final void setMinPoint(Point value)
    {
        this.minPoint.set(value);
    }

    public final void setMaxValue(double value)
    {
        this.maxValue.set(value);
    }

    public final void setMinValue(double value)
    {
        this.minValue.set(value);
    }

    @Override
    protected void computeScale(Interpolator resource, RenderContext context)
    {
        super.computeScale(resource, context);
        // Here the render data is read as NumericHandling, whose direction chooses which axis and
        // value array to measure.
        NumericHandling handling = (NumericHandling) this.getRenderData();
        TypeIdentifier identifier;
        FloatValues values;

        // The bar width is measured on the axis across the error direction.
        if (handling.direction == ErrorDirection.Horizontal)
        {
            identifier = handling.getPoint();
            values = handling.pointValues;
        }
        else
        {
            identifier = handling.getRange();
            values = handling.rangeValues;
        }

        // The unscaled width comes from DrawingHelper, using the chosen axis values and that
        // axis's size.
        float width = DrawingHelper.JNIDtsCfgAndr_getPduApiInstallPath(values, identifier.getSize());
        // For example, a 20 px width at scale 0.8 draws 16 px bars.
        handling.barWidth = (float) (width * this.getScale());
        // halfSpan uses the unscaled width. If 20 px spans 4 data units, halfSpan is 2.
        this.halfSpan = Math.abs(identifier.getDataValue(width) - identifier.getDataValue(0.0F)) / 2.0D;
    }

    public final double getScale()
    {
        return this.scale.getValue();
    }

    @Override
    public Range<Double> buildRange2()
    {
        Range<Double> range = super.buildRange2();

        // This mirrors buildRange with the directions swapped.
        if (this.getDirection() == ErrorDirection.Horizontal)
        {
            // For example, a horizontal series with absolute errors of 0.5 on both sides turns
            // 2..8 into 1.5..8.5.
            range.setRange(this.applyDelta(range.getMin(), -this.getMinValue()), this.applyDelta(range.getMax(), this.getMaxValue()));
        }
        else
        {
            // With halfSpan 2, the range 10..20 becomes 8..22; before computeScale has run,
            // halfSpan is 0 and the range stays as it is.
            range.setRange(range.getMin() - this.halfSpan, range.getMax() + this.halfSpan);
        }

        return range;
    }

    public final double getMinValue()
    {
        return this.minValue.get().doubleValue();
    }

    public final void setType(ErrorType value)
    {
        this.type.set(value);
    }

    public final ErrorType getType()
    {
        return this.type.get();
    }

    public final void setMode(ErrorMode value)
    {
        this.mode.set(value);
    }

    public final ErrorMode getMode()
    {
        return this.mode.get();
    }

    public final Point getMinPoint()
    {
        return this.minPoint.get();
    }

    public final Point getMaxPoint()
    {
        return this.maxPoint.get();
    }
}
