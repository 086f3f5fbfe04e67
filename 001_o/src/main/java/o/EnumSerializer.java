/*
 * Renders XY data for a serializer context: serializeValue casts its arguments to
 * SerializerContext and XYFormat and passes them to serializeTyped. That method has the
 * SeriesFactory build a renderer from the format's X and Y values. It then calls render with the
 * context's point series, color and identity values, plus the format's ranges and sort flags.
 * isTypedFormat accepts only XYFormat, and the casts assume that check has already passed.
 */
package o;

import com.ixvevio.data.model.Point2DSeries;
import com.ixvevio.data.numerics.ResamplingMode;

public abstract class EnumSerializer extends ContainerSerializer {

    protected EnumSerializer(SerializerContext serializerContext, TypeResolver contentSerializer, PropertyInfo referenceType) {
        super(serializerContext, contentSerializer, referenceType);
        // The constructor installs a new DefaultHandler on each instance.
        setHandler(new DefaultHandler());
    }

    @Override
    protected void serializeValue(KeySerializer serializerContext, ArrayFormat<?, ?> typeResolver, ResamplingMode resamplingMode, SeriesFactory seriesFactory) throws Exception {
        serializeTyped((SerializerContext) serializerContext, (XYFormat) typeResolver, resamplingMode, seriesFactory);
    }

    @Override
    protected final boolean isTypedFormat(ArrayFormat typeResolver) {
        return typeResolver instanceof XYFormat;
    }

    private <TX extends Comparable<TX>, TY extends Comparable<TY>> void serializeTyped(SerializerContext serializerContext, XYFormat<TX, TY> typeResolver, ResamplingMode resamplingMode, SeriesFactory seriesFactory) throws Exception {
        RendererInterface renderer = seriesFactory.create(typeResolver.getXValues(), typeResolver.getYValues());
        Point2DSeries abstractSeries = new Point2DSeries(serializerContext.xValues, serializerContext.yValues, serializerContext.zValues);
        ColorSpec chartModifierBaseEvaluatableColor = serializerContext.color;
        SeriesIdentity xySeriesInfo = serializerContext.getIdentity();
        boolean xSorted = typeResolver.isXSorted();
        boolean isYSorted = typeResolver.isYSorted();
        boolean hitTestEnabled = xySeriesInfo.isEnabled();
        int isHitTestEnabled = xySeriesInfo.getIndex();
        double index = xySeriesInfo.getMin();
        double amplitude = xySeriesInfo.getMax();
        // Order matters: the Y-sorted flag goes before the X-sorted flag, followed by the
        // identity's index, min and max.
        renderer.render(abstractSeries, typeResolver.getXRange(), typeResolver.getYRange(), resamplingMode, chartModifierBaseEvaluatableColor, hitTestEnabled, isYSorted, xSorted, isHitTestEnabled, index, amplitude);
    }
}
