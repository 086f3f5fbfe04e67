/*
 * Immutable holder pairing a value with a timeout and a TimeUnit. The value may be null, but a
 * null unit throws NullPointerException with the message "unit is null". equals and hashCode both
 * use all three fields, so two instances are equal only when value, timeout and unit all match.
 */
package o;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed
{
    final Object value;
    final long timeout;
    final TimeUnit unit;

    public Timed(Object o, long t, TimeUnit u)
    {
        value = o;
        timeout = t;
        unit = Objects.requireNonNull(u, "unit is null");
    }

    public Object getValue()
    {
        return value;
    }

    public long getTimeout()
    {
        return timeout;
    }

    @Override
    public boolean equals(Object obj)
    {
        if ((obj instanceof Timed)) {
            obj = (Timed)obj;
            if ((Objects.equals(value, ((Timed)obj).value)) && (timeout == ((Timed)obj).timeout) && (Objects.equals(unit, ((Timed)obj).unit)))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        Object o = value;
        int i;
        if (o != null) {
            i = o.hashCode();
        } else {
            i = 0;
        }
        long l = timeout;
        // Example: a null value with timeout 5 gives i = 0 and 5 ^ (5 >>> 31) = 5. The hash is
        // therefore (0 * 31 + 5) * 31 + unit.hashCode(), which is 155 plus the unit's hash.
        return (i * 31 + (int)(l ^ l >>> 31)) * 31 + unit.hashCode();
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Timed[time=").append(timeout).append(", unit=").append(unit).append(", value=").append(value).append("]").toString();
    }
}
