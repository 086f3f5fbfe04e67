package o;

public class Scope {
    private float value;
    private boolean firstWrite = true;

    public Scope(float value) {
        this.value = value;
    }

    /**
     * The value starts at 0.0f and firstWrite at true.
     */
    public Scope() {
    }

    private void setValue(float value) {
        // Because this uses ==, setting 0.0f over -0.0f fires no callback. Setting NaN always
        // fires one, since NaN never equals itself.
        if (this.value == value) {
            return;
        }

        float oldValue = this.value;
        this.value = value;

        this.onValueChanged(oldValue, value);
    }

    public final void forceSetValue(float value) {
        // firstWrite is cleared even if onValueChanged throws, and even when the value was
        // unchanged.
        try {
            setValue(value);
        } finally {
            firstWrite = false;
        }
    }

    /**
     * Sets the value only as long as {@link #forceSetValue(float)} has not been called.
     * Otherwise does nothing.
     *
     * @param value value to set.
     */
    public final void setIfFirstWrite(float value) {
        // After any forceSetValue call this does nothing, even if the forced value equalled the
        // current one.
        if (firstWrite) {
            setValue(value);
        }
    }

    /**
     * Get current value.
     *
     * @return current value.
     */
    public final float getValue() {
        return value;
    }

    /**
     * Compares two {@link Scope} objects.
     *
     * @param o The object to be compared.
     *
     * @return  {@code true} when two instances are the same,
     *          {@code false} otherwise.
     *
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Scope that = (Scope) o;

        // With Float.compare, NaN equals NaN, but 0.0f and -0.0f are unequal.
        return Float.compare(that.value, value) == 0;
    }

    /**
     * Generates a hash code of {@link Scope}
     */
    @Override
    public int hashCode() {
        // -0.0f == +0.0f holds, so both zeros hash to 0. Unequal objects sharing a hash is
        // allowed.
        return (value != +0.0f ? Float.floatToIntBits(value) : 0);
    }

    /**
     * Returns a string representation of {@link Scope}.
     */
    @Override
    public String toString() {
        return Float.toString(value);
    }

    /**
     * Called when value changed.
     *
     * @param oldValue old value
     * @param newValue new value
     */
    protected void onValueChanged(float oldValue, float newValue) {
    }
}
