/*
 * Date axis that stores its values as Long millisecond comparables and converts them to and from
 * doubles for range checks. The protected constructor sets a date pattern, a time pattern and a
 * precision, and installs the instantiators, id handler and resolver. The Context constructor
 * delegates to it with a default range around the current time.
 */
package o;
import com.ixvevio.data.model.DateRange;

import android.content.Context;

import java.util.Date;

public class BeanSerializerModifier extends RangeAxisBase<Date> implements TextFormatProvider {
    public static final String DATE_FORMAT = "dd MMM yyyy";
    public static final String TIME_FORMAT = "HH:mm:ss";
    protected final FormatHolder<String> formatter = new FormatHolderImpl<>(this.changeListener);

    private static DateRange createDefaultRange() {
        Date date = new Date();
        // The default range starts TimeUtils.toMillis(1.0) milliseconds before the current time
        // and ends the same amount after it.
        return new DateRange(new Date(date.getTime() - TimeUtils.toMillis(1.0d)), new Date(date.getTime() + TimeUtils.toMillis(1.0d)));
    }

    @Override
    protected final Comparable toComparable(double d) {
        return ComparableUtils.fromDouble(d);
    }

    @Override
    protected boolean isInRange(Range<Date> range) {
        Comparable minimum = getMinimum();
        Comparable maximum = getMaximum();
        // A null minimum or maximum leaves that side open. Otherwise the range's date, as epoch
        // milliseconds, must lie between the bounds inclusive, with both sides compared as
        // doubles.
        return (minimum == null || toDouble(Long.valueOf(range.getDate().getTime())) >= toDouble(minimum)) && (maximum == null || toDouble(Long.valueOf(range.getDate().getTime())) <= toDouble(maximum));
    }

    @Override
    public void setFormat(String str) {
        this.formatter.setFormat(str);
    }

    @Override
    protected final double toDouble(Comparable comparable) {
        return ComparableUtils.toDouble(comparable);
    }

    @Override
    protected Class<Date> getValueClass() {
        return Date.class;
    }

    @Override
    protected Class<? extends Range<Date>> getRangeClass() {
        return DateRange.class;
    }

    @Override
    protected Class<? extends Comparable> getComparableClass() {
        return Long.class;
    }

    public BeanSerializerModifier(Context context) {
        this(createDefaultRange(), new ContextSerializer(context));
    }

    @Override
    public String getFormat() {
        return this.formatter.getFormat();
    }

    protected BeanSerializerModifier(Range<Date> range, ContentSerializer contentSerializer) {
        super(range, contentSerializer);
        this.dateFormatter.setPattern(DATE_FORMAT);
        this.formatter.setPattern(TIME_FORMAT);
        this.precisionSetter.setPrecision(5);
        setInstantiators(new SimpleValueInstantiators());
        setIdHandler(new MissingIdHandler());
        setResolver(new ResolvableSerializer());
    }
}
