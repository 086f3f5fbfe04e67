/*
 * Converts dates to axis coordinates and back through data indices: the data provider, cast to
 * DateIndexProvider, maps a timestamp to an index that the axis places, and the scale maps a
 * coordinate back to an index whose timestamp is read.
 */
package app;
import charting.AxisBase;
import com.ixvevio.data.model.DoubleRange;

import android.content.Context;

import java.util.Date;

public class DateAxis
        extends AxisBase
        implements DateConverter {

    protected final DoubleProperty delegate;

    public DateAxis(Context context) {
        this(new DoubleRange(0d, 10d), new DefaultTimeZoneAdapter(context));
    }

    protected DateAxis(RangeProvider<Double> offsetProvider, TimeZoneAdapter timezoneAdapter) {
        super(offsetProvider, timezoneAdapter);
        // Starts at -1 and reports each change through changeListener.
        delegate = new SimpleDoubleProperty(changeListener, -1d);
        ModuleRegistry.register(3);
        setTickProvider(new DateTickProvider());
        setLabelProvider(new DateLabelProvider());
    }

    @Override
    public float dateToFloat(Date date) {
        return getCoordinate(Integer.valueOf(TypeUtil.cast(getDataProvider(), DateIndexProvider.class)
                .indexOf(date.getTime())));
    }

    @Override
    public Date floatToDate(float value) {
        Scale scale = getScale();
        if (scale != null) {
            // The data value is truncated to an index, so 4.7 reads the timestamp at index 4;
            // without a scale the method returns null.
            double timestampMillis = TypeUtil.cast(getDataProvider(), DateIndexProvider.class)
                    .valueAt((int) scale.getDataValue(value));
            return new Date((long) timestampMillis);
        }
        return null;
    }

    public void setValue(double value) {
        delegate.setValue(value);
    }

    @Override
    public double getValue() {
        return delegate.getValue();
    }
}
