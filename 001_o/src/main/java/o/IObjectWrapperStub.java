/*
 * Rounds and steps UTC timestamps by units that follow the calendar, so units sized in years,
 * half-years, quarters or months land on the first day of a month rather than on a fixed
 * millisecond multiple. ceil, isAligned and addUnits each load one shared GregorianCalendar, work
 * on it and clear it in a finally block, so one instance must not serve overlapping calls.
 * ceilToUnit tests the unit against years first, then half-years, quarters and months, and rounds
 * any other unit in raw milliseconds.
 */
package o;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class IObjectWrapperStub 
{
	/**
	 * Scratch calendar in UTC, so every boundary computed here is a UTC midnight; it carries
	 * nothing between calls because each method clears it.
	 */
	private final Calendar calendar;
	public static final long EPOCH_MILLIS;
	public static final long MAX_MILLIS;
	/**
	 * Unit lengths in milliseconds from DurationUtils; a unit argument is compared with these to
	 * pick the calendar arithmetic.
	 */
	private static final long UNIT_HALF_YEAR;
    private static final long UNIT_MONTH;
    private static final long UNIT_QUARTER;
    private static final long UNIT_YEAR;
    /**
     * Indexed by Calendar month, 0 for January; true at 0, 3, 6 and 9 marks months that start a
     * quarter.
     */
    private static final boolean[] QUARTER_START_MONTHS;
    /**
     * True at 0 and 6 marks months that start a half-year.
     */
    private static final boolean[] HALF_YEAR_START_MONTHS;
    public static final Date EPOCH;
    public static final Date MAX_DATE;
    
    public IObjectWrapperStub() 
    {
        this.calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.getDefault());
        // The constructor fills the fields with the current time, and clear() empties them so the
        // calendar starts blank.
        this.calendar.clear();
    }
    
    // moves the calendar forward to the next boundary of the given unit unless it already sits on one
    private static void ceilToUnit(final Calendar calendar, final long unit) 
    {
        if (ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_YEAR)) 
        {
            final long unitYears = (long)(unit / IObjectWrapperStub.UNIT_YEAR);
            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. Time of day is not checked, so 1
            // January of a matching year keeps its hour; any other date moves to 1 January of the
            // year after the current one, rounded through ceilToMultiple.
            if (calendar.get(5) != 1 || calendar.get(2) != 0 || !ObjectWrapper.isMultipleOf(calendar.get(1), unitYears)) 
            {
                final int newYear = (int)ObjectWrapper.ceilToMultiple(calendar.get(1) + 1, unitYears);
                calendar.clear();
                calendar.set(newYear, 0, 1);
            }
        }
        else if (ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_HALF_YEAR)) 
        {
            if (calendar.get(5) != 1 || !IObjectWrapperStub.HALF_YEAR_START_MONTHS[calendar.get(2)]) 
            {
                // On 10 March (month 2) this gives 6, so 1 July. On 1 August (month 7, not a start
                // month) it gives 12, which setYearMonth turns into 1 January of the next year.
                final int newMonth = (calendar.get(2) >= 6) ? 12 : 6;
                setYearMonth(calendar, calendar.get(1), newMonth);
            }
        }
        else if (ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_QUARTER)) 
        {
            if (calendar.get(5) != 1 || !IObjectWrapperStub.QUARTER_START_MONTHS[calendar.get(2)]) 
            {
                int newMonth2;
                // Months 0 to 2 go to 3, months 3 to 5 to 6, months 6 to 8 to 9, and months 9 to
                // 11 to 12, the next January; for example 15 May (month 4) becomes 1 July.
                if (calendar.get(2) >= 3) 
                {
                    if (calendar.get(2) >= 6) 
                    {
                        newMonth2 = ((calendar.get(2) >= 9) ? 12 : 9);
                    }
                    else 
                    {
                        newMonth2 = 6;
                    }
                }
                else 
                {
                    newMonth2 = 3;
                }
                setYearMonth(calendar, calendar.get(1), newMonth2);
            }
        }
        else if (ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_MONTH)) 
        {
            // For a month-sized unit any first of a month counts as a boundary, whatever the
            // month; on other days the month index plus one is passed to ceilToMultiple with the
            // unit's month count.
            if (calendar.get(5) != 1) 
            {
                final long unitMonths = (long)(int)(unit / IObjectWrapperStub.UNIT_MONTH);
                final int newMonth3 = (int)ObjectWrapper.ceilToMultiple(calendar.get(2) + 1, unitMonths);
                setYearMonth(calendar, calendar.get(1), newMonth3);
            }
        }
        else 
        {
            // A unit matching none of the calendar sizes is rounded on the raw millisecond value,
            // and the calendar is then reloaded from the result.
            final long rounded = (long)ObjectWrapper.ceilToMultiple(calendar.getTimeInMillis(), (double)unit);
            calendar.clear();
            calendar.setTimeInMillis(rounded);
        }
    }
    
    public long ceil(final long timeMillis, final long unit) 
    {
        try 
        {
            this.calendar.setTimeInMillis(timeMillis);
            ceilToUnit(this.calendar, unit);
            return this.calendar.getTimeInMillis();
        }
        finally 
        {
            this.calendar.clear();
        }
    }
    
    public boolean isAligned(final long timeMillis, final long unit) 
    {
        try 
        {
            this.calendar.setTimeInMillis(timeMillis);
            // Fast path: a year-multiple unit is aligned on 1 January, and a month-multiple unit
            // that is not a quarter, half-year or year multiple on any first of a month,
            // regardless of time.
            if (unit % IObjectWrapperStub.UNIT_YEAR == 0L && this.calendar.get(5) == 1 && this.calendar.get(2) == 0) 
            {
                return true;
            }
            if (unit % IObjectWrapperStub.UNIT_MONTH == 0L && this.calendar.get(5) == 1
                    && !ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_YEAR)
                    && !ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_HALF_YEAR)
                    && !ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_QUARTER)) 
            {
                return true;
            }
            // In every other case the time counts as aligned exactly when ceilToUnit leaves its
            // millisecond value unchanged.
            ceilToUnit(this.calendar, unit);
            return timeMillis == this.calendar.getTimeInMillis();
        }
        finally 
        {
            this.calendar.clear();
        }
    }
    
    public long addUnits(final long timeMillis, final long unit) 
    {
        // Years are tested before months, so a year unit goes through Calendar.add on YEAR, which
        // keeps the day and month. A month unit adds months, and GregorianCalendar clamps the day,
        // so 31 January plus one month gives the last day of February.
        if (ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_YEAR)) 
        {
            try 
            {
                this.calendar.setTimeInMillis(timeMillis);
                final int addYears = (int)(unit / IObjectWrapperStub.UNIT_YEAR);
                this.calendar.add(1, addYears);
                return this.calendar.getTimeInMillis();
            }
            finally 
            {
                this.calendar.clear();
            }
        }
        if (ObjectWrapper.isMultipleOf((double)unit, IObjectWrapperStub.UNIT_MONTH)) 
        {
            try 
            {
                this.calendar.setTimeInMillis(timeMillis);
                final int addMonths = (int)(unit / IObjectWrapperStub.UNIT_MONTH);
                this.calendar.add(2, addMonths);
                return this.calendar.getTimeInMillis();
            }
            finally 
            {
                this.calendar.clear();
            }
        }
        // Any other unit is a plain millisecond step with no calendar adjustment.
        return timeMillis + unit;
    }
    
    /**
     * Carries months past December into the year, so (y, 12) becomes month 0 of year y+1; clear()
     * then makes the result midnight on day 1.
     */
    private static void setYearMonth(final Calendar cal, int year, int month) 
    {
        while (month > 11) 
        {
            month -= 12;
            ++year;
        }
        cal.clear();
        cal.set(year, month, 1);
    }
    
    public boolean fitsWithinMax(final long timeMillis, final long unit) 
    {
        // The comparison is strict, so a sum equal to MAX_MILLIS is rejected.
        return timeMillis + unit < IObjectWrapperStub.MAX_MILLIS;
    }
    
    static {
        EPOCH_MILLIS = 0L;
        MAX_MILLIS = 315555177599999L;
        QUARTER_START_MONTHS = new boolean[] { true, false, false, true, false, false, true, false, false, true, false, false, true };
        HALF_YEAR_START_MONTHS = new boolean[] { true, false, false, false, false, false, true, false, false, false, false, false, true };
        UNIT_YEAR = DurationUtils.yearsToMillis(1.0);
        UNIT_HALF_YEAR = DurationUtils.monthsToMillis(6.0);
        UNIT_QUARTER = DurationUtils.monthsToMillis(3.0);
        UNIT_MONTH = DurationUtils.monthsToMillis(1.0);
        // EPOCH and MAX_DATE are Date forms of EPOCH_MILLIS and MAX_MILLIS, built from the same
        // values.
        EPOCH = new Date(0L);
        MAX_DATE = new Date(315555177599999L);
    }
}
