/*
 * Renders map-format data: a render command is created for the data's start and end, then applied
 * to a Point2DSeries built from the series' x and y arrays and draw settings. Afterwards the
 * data's first and last children serialize the series' name and value arrays, using the same point
 * count.
 */
package o;
import com.ixvevio.drawing.common.BrushStyle;

import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

public abstract class TypeWrappedSerializer extends SeriesRendererBase {
    protected TypeWrappedSerializer(MapSerializer renderableSeries, StdKeySerializersDynamic pen, BrushStyle brush) {
        super(renderableSeries, pen, brush);
    }

    private <TX extends Comparable<TX>, TY extends Comparable<TY>> void serializeWith(MapSerializer renderableSeries, JsonFormatVisitorWrapperBase<TX, TY> data, ResamplingMode resamplingParams, CommandFactory concat) throws java.lang.Exception {
        // The command covers the data's start-to-end range; its own configuration comes only from
        // the apply call below.
        RenderCommand rendererCommand = concat.createSize(data.getStart(), data.getEnd());
        // pointCount bounds both xValues and yValues. The same count is reused for the name and
        // value arrays, so every array must hold at least that many entries.
        Point2DSeries series = new Point2DSeries(renderableSeries.xValues, renderableSeries.yValues, renderableSeries.pointCount);
        SeriesColor color = renderableSeries.color;
        DrawSettings id = renderableSeries.getId();
        boolean isFirst = data.isFirst();
        boolean isLast = data.isLast();
        boolean isVisible = id.isVisible();
        int count = id.getCount();
        double min = id.getMin();
        double max = id.getMax();
        // Visibility, count, min and max all come from the series' DrawSettings, while the left
        // and right bounds come from the data.
        rendererCommand.apply(series, data.getLeft(), data.getRight(), resamplingParams, color, isVisible, isLast, isFirst, count, min, max);
        data.getFirstChild().serialize(renderableSeries.name, renderableSeries.pointCount);
        data.getLastChild().serialize(renderableSeries.value, renderableSeries.pointCount);
    }

    @Override
    protected void serializeWith(SeriesRenderable valueSerializer, RenderData<?, ?> data, ResamplingMode resamplingParams, CommandFactory concat) throws java.lang.Exception {
        // The cast throws ClassCastException unless data is a JsonFormatVisitorWrapperBase;
        // isMapFormat performs exactly that test.
        serializeWith((MapSerializer) valueSerializer, (JsonFormatVisitorWrapperBase) data, resamplingParams, concat);
    }

    @Override
    protected final boolean isMapFormat(RenderData data) {
        return data instanceof JsonFormatVisitorWrapperBase;
    }
}
