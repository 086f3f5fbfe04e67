/*
 * Holds a mutable long whose plain updates are accepted until forceValue is called, after which
 * updateValue is ignored. Subclasses can override onValueChanged to hear about actual changes.
 */
package o;

public class AvailabilityException
{

    // Updates are accepted until a value has been forced.
    private boolean enabled = true;
    private long value;

    public AvailabilityException(final long value)
    {
        this.value = value;
    }

    private void setValue(final long newValue)
    {
        // Setting the same value is a no-op, so onValueChanged fires only on an actual change.
        if (this.value == newValue)
        {
            return;
        }
        final long oldValue = this.value;
        this.value = newValue;
        onValueChanged(oldValue, newValue);
    }

    public final long getValue()
    {
        return this.value;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        return this.value == ((AvailabilityException) o).value;
    }

    @Override
    public int hashCode()
    {
        // Folds the high 32 bits into the low ones, as Long.hashCode does, so equal values give
        // equal hashes.
        return (int) (this.value ^ (this.value >>> 32));
    }

    @Override
    public String toString()
    {
        return Long.toString(this.value);
    }

    public AvailabilityException()
    {
    }

    protected void onValueChanged(final long oldValue, final long newValue)
    {
    }

    public final void forceValue(final long newValue)
    {
        try
        {
            setValue(newValue);
        }
        finally
        {
            // The finally block disables updates even if onValueChanged throws. Forcing the
            // current value, e.g. 5 onto 5, fires no callback but still locks the holder.
            this.enabled = false;
        }
    }

    public final void updateValue(final long newValue)
    {
        if (this.enabled)
        {
            setValue(newValue);
        }
    }
}
