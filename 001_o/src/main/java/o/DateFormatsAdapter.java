/*
 * Sets up a value adapter for Date data that holds values as Long and converts them to and from
 * double through ComparableUtils. Its default range spans from DurationUtils.toMillis(1.0)
 * milliseconds before construction time to the same amount after. An observable time format
 * defaulting to HH:mm:ss sits beside the inherited date format defaulting to dd MMM yyyy, and the
 * constructor registers date step, date snap and time step rules.
 */
package o;
import com.ixvevio.data.model.DateRange;

import java.util.Date;

public class DateFormatsAdapter extends ValueTypeAdapter<Date> implements TimeFormatSupport {
    protected final ValueProperty<String> timeFormat;

    /**
     * Both bounds derive from one Date read, so the range is centred on a single instant.
     */
    private static DateRange createDefaultRange() {
        Date date = new Date();
        return new DateRange(new Date(date.getTime() - DurationUtils.toMillis(1.0d)), new Date(date.getTime() + DurationUtils.toMillis(1.0d)));
    }

    @Override
    protected final Comparable fromDouble(double d) {
        return ComparableUtils.doubleToComparable(d);
    }

    @Override
    public String getTimeFormat() {
        return this.timeFormat.get();
    }

    @Override
    public void setTimeFormat(String str) {
        this.timeFormat.set(str);
    }

    @Override
    protected final double toDouble(Comparable comparable) {
        return ComparableUtils.comparableToDouble(comparable);
    }

    public DateFormatsAdapter() {
        super(createDefaultRange());
        // The time format is wired to the inherited changeListener, so setTimeFormat notifies that
        // listener.
        this.timeFormat = new ObservableValueProperty(changeListener);
        dateFormat.setDefault("dd MMM yyyy");
        this.timeFormat.setDefault("HH:mm:ss");
        addDateStepRule(new DateStepRule());
        setDateSnapRule(new DateSnapRule());
        addTimeStepRule(new TimeStepRule());
    }

    @Override
    protected Class<? extends Comparable> getValueType() {
        // Values are held as Long even though the data type is Date.
        return Long.class;
    }

    @Override
    protected final Class<Date> getDataType() {
        return Date.class;
    }

    @Override
    protected final Class<? extends ValueRange<Date>> getRangeType() {
        return DateRange.class;
    }
}
