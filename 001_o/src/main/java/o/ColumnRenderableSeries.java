/*
 * Exposes the settings of a column series as properties built on the inherited
 * propertyChangeListener, and before drawing sets the column width in the render state. In
 * MaxNonOverlapping mode the width comes from the two closest data points, found by an all-pairs
 * search on axis-weighted coordinates, with a scale-based fallback when there are fewer than two
 * points. In FixedSize mode the width is the width property. drawNode then draws each node at its
 * centre with the current column count value.
 */
package o;

import com.ixvevio.charting3d.visuals.renderableSeries.columns.ColumnSpacingMode;
import com.ixvevio.charting3d.visuals.rendering.IxveVioMeshTemplate;
import com.ixvevio.core.model.FloatValues;

public class ColumnRenderableSeries extends BaseRenderableSeries {
    protected final IntProperty columnCountProperty;
    protected final DoubleProperty xAxisScaleProperty;
    protected final DoubleProperty yAxisScaleProperty;
    protected final DoubleProperty zScaleProperty;
    protected final EnumProperty<ColumnSpacingMode> spacingModeProperty;
    protected final FloatProperty widthProperty;
    protected final EnumProperty<IxveVioMeshTemplate> shapeProperty;

    public ColumnRenderableSeries() {
        this(new ColumnRenderState(), new ColumnRenderHelper());
    }

    protected ColumnRenderableSeries(ColumnRenderState columnRenderState, ColumnRenderHelperImpl columnRenderHelperImpl) {
        super(columnRenderState, columnRenderHelperImpl);
        // Starts at -14774017; updateColumn later replaces its style value with the column spec's
        // color value.
        this.columnCountProperty = new IntPropertyImpl(propertyChangeListener, -14774017);
        this.xAxisScaleProperty = new DoublePropertyImpl(propertyChangeListener, 1.0d);
        this.yAxisScaleProperty = new DoublePropertyImpl(propertyChangeListener, 0.8d);
        this.zScaleProperty = new DoublePropertyImpl(propertyChangeListener, 1.0d);
        this.spacingModeProperty = new EnumPropertyImpl<>(propertyChangeListener, ColumnSpacingMode.MaxNonOverlapping);
        // The width of 10 only takes effect in FixedSize mode; the default mode,
        // MaxNonOverlapping, derives the width from the data instead.
        this.widthProperty = new FloatPropertyImpl(propertyChangeListener, 10.0f);
        this.shapeProperty = new EnumPropertyImpl<>(propertyChangeListener, IxveVioMeshTemplate.Cylinder);
    }


    public final void setXAxisScale(double value) {
        this.xAxisScaleProperty.setValue(value);
    }

    public final double getXAxisScale() {
        return this.xAxisScaleProperty.getValue();
    }

    public final void setYAxisScale(double value) {
        this.yAxisScaleProperty.setValue(value);
    }

    public final double getYAxisScale() {
        return this.yAxisScaleProperty.getValue();
    }

    public final void setZScale(double value) {
        this.zScaleProperty.setValue(value);
    }

    public final double getZScale() {
        return this.zScaleProperty.getValue();
    }

    public final void setSpacingMode(ColumnSpacingMode columnSpacingMode) {
        this.spacingModeProperty.setValue(columnSpacingMode);
    }

    public final ColumnSpacingMode getSpacingMode() {
        return this.spacingModeProperty.getValue();
    }

    public final void setWidth(float width) {
        this.widthProperty.setValue(width);
    }

    public final float getWidth() {
        return this.widthProperty.getValue();
    }

    public final void setShape(IxveVioMeshTemplate ixveVioMeshTemplate) {
        this.shapeProperty.setValue(ixveVioMeshTemplate);
    }

    public final IxveVioMeshTemplate getShape() {
        return this.shapeProperty.getValue();
    }

    @Override
    protected void updateRenderState(RenderContext renderContext) {
        super.updateRenderState(renderContext);
        ColumnRenderState renderState = (ColumnRenderState) getRenderState();
        // Switching on a null spacing mode throws NullPointerException, and any constant other
        // than the two handled ones reaches the default branch and throws
        // UnsupportedOperationException.
        switch (getSpacingMode()) {
            case MaxNonOverlapping: {
                double xAxisScale = getXAxisScale();
                // Each weight is capped by the X axis scale: with the defaults 1.0, 0.8 and 1.0, X
                // values are weighted by min(1.0, 0.8) = 0.8 and Y values by min(1.0, 1.0) = 1.0,
                // so the Y axis scale weights X values and the Z scale weights Y values.
                renderState.columnWidth = computeNearestDistance(renderState, (float) Math.min(xAxisScale, getYAxisScale()), (float) Math.min(xAxisScale, getZScale()));
                break;
            }
            case FixedSize:
                renderState.columnWidth = getWidth();
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public final void setColumnCount(int count) {
        this.columnCountProperty.setValue(count);
    }


    public final int getColumnCount() {
        return this.columnCountProperty.getValue();
    }

    @Override
    public int getColumnCountValue() {
        return getColumnCount();
    }

    @Override
    protected void drawNode(RenderNode renderNode, RenderTarget renderTarget) {
        ColumnRenderState columnRenderState = (ColumnRenderState) renderNode;
        int index = renderNode.getIndex();
        // Only the centre position and node index vary per node; the column count value and the
        // 1.0f argument are the same for every node.
        DrawHelper.drawColumn(renderTarget, columnRenderState.centerX, columnRenderState.centerY, getColumnCount(), 1.0f, index);
    }

    @Override
    public void updateColumn(ColumnSpec columnSpec) {
        super.updateColumn(columnSpec);
        // Only the spec's color value is copied, into the column count property as a style value,
        // after the superclass has handled the spec.
        this.columnCountProperty.setStyleValue(columnSpec.getColor().getValue());
    }


    private static float computeNearestDistance(SeriesRenderState renderState, float xScale, float yScale) {
        // With zero or one point there is no pair to measure, so the width falls back to
        // computeMinScale.
        if (renderState.getCount() > 1) {
            FloatValues xValues = renderState.xValues;
            FloatValues yValues = renderState.yValues;
            int[] closestPair = findClosestPair(xValues, yValues, xScale, yScale);
            int first = closestPair[0];
            int second = closestPair[1];
            // The pair is chosen by weighted distance, but the returned width is Distance.compute
            // on the two points' raw values, without the weights.
            return Distance.compute(xValues.get(first), yValues.get(first), xValues.get(second), yValues.get(second));
        }
        return computeMinScale(renderState, xScale, yScale);
    }

    private static float computeMinScale(SeriesRenderState renderState, float xScale, float yScale) {
        // Multiplies each axis's render scale by its weight and keeps the smaller product; for
        // example, scales 2.0 and 3.0 with weights 0.8 and 1.0 give min(1.6, 3.0) = 1.6.
        return Math.min(renderState.getXScale().getScale() * xScale, renderState.getYScale().getScale() * yScale);
    }

    /**
     * Compares every pair i < j once, so the cost grows with the square of the point count; size
     * comes from xValues and y items are read at the same indices, so yValues needs at least that
     * many.
     */
    private static int[] findClosestPair(FloatValues xValues, FloatValues yValues, float xScale, float yScale) {
        int size = xValues.size();
        float[] xItems = xValues.getItemsArray();
        float[] yItems = yValues.getItemsArray();
        float minDistance = Float.MAX_VALUE;
        int[] closest = new int[2];
        int i = 0;
        while (i < size - 1) {
            for (int j = i + 1; j < size; j++) {
                float firstX = xItems[i];
                float secondX = xItems[j];
                float distance = Distance.compute(firstX * xScale, yItems[i] * yScale, secondX * xScale, yItems[j] * yScale);
                // Strict less-than keeps the first pair found when distances tie, and a NaN
                // distance never replaces the current pair.
                if (distance < minDistance) {
                    closest[0] = i;
                    closest[1] = j;
                    minDistance = distance;
                }
            }
            i++;
        }
        return closest;
    }
}
