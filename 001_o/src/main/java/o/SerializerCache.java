/*
 * Axis data model that supports only the X axis. deserialize and deserializeCollection always
 * throw InvalidParameterException, and serializeCollection throws unless the bound axis is an X
 * axis. For an X axis it resets the range and attaches it to the series that Finder.find returns
 * for the matching axis id.
 */
package o;

import com.ixvevio.charting.model.RenderableSeriesCollection;

import java.security.InvalidParameterException;
import java.util.Map;

/**
 * Axis data model for the category date axis; only valid as an X-axis.
 */
public class SerializerCache extends Serializers<Double> {
    public SerializerCache() {
        super(new SerializerStrategy(), new SerializerStrategy(), IconSize.INSTANCE);
    }

    @Override
    public Converter<Double> deserialize(Map<String, TypeFromId> earlyTypes) {
        throw new InvalidParameterException("CategoryDateAxis is only valid as an X-Axis");
    }

    @Override
    protected void serializeCollection(RenderableSeriesCollection renderableSeries) {
        if (!this.axis.isXAxis()) {
            throw new InvalidParameterException("CategoryDateAxis is only valid as an X-Axis");
        }

        // The range is reset to NaN bounds first, so if no series matches it is left empty instead
        // of keeping old values.
        this.range.setMinMax(Double.NaN, Double.NaN);

        final String axisId = this.axis.getAxisId();
        final SeriesElement renderableSeries1 = Finder.find(this.renderableSeries.getSeries(), new ViewMatcher<SeriesElement>() {
            @Override
            public boolean matches(SeriesElement seriesElement) {
                return SerializerCache.this.matchesAxisId(seriesElement, axisId);
            }
        });
        if (renderableSeries1 != null) {
            renderableSeries1.attachRange(this.range);
        }
    }

    @Override
    protected void deserializeCollection(RenderableSeriesCollection renderableSeries) {
        throw new InvalidParameterException("CategoryDateAxis is only valid as an X-Axis");
    }
}
