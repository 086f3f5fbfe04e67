/*
 * Holds one boolean that setIfFirst may set freely until setExplicitly is called, after which only
 * setExplicitly changes it. Each real change calls the overridable onValueChanged hook with the
 * old and new value. Equality and hash code depend only on the class and the current value, not on
 * whether it was set explicitly.
 */
package chart;

public class BooleanState
{
    private boolean firstSet;
    private boolean value;
    
    public BooleanState() {
        this.firstSet = true;
    }
    
    public BooleanState(final boolean value) {
        this.firstSet = true;
        this.value = value;
    }
    
    /**
     * Returns before the hook when the value is unchanged, so onValueChanged fires only on real
     * transitions.
     */
    private void setValue(final boolean value) {
        final boolean oldValue = this.value;
        if (oldValue == value) {
            return;
        }
        this.value = value;
        this.onValueChanged(oldValue, value);
    }
    
    // sets the value and keeps later setIfFirst calls from changing it
    public final void setExplicitly(final boolean value) {
        try {
            this.setValue(value);
        }
        finally {
            // Runs in finally, so the value is locked against setIfFirst even if an onValueChanged
            // override throws.
            this.firstSet = false;
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o != null && this.getClass() == o.getClass() && this.value == ((BooleanState)o).value);
    }
    
    public final boolean getValue() {
        return this.value;
    }
    
    @Override
    public int hashCode() {
        return this.value ? 1 : 0;
    }
    
    protected void onValueChanged(final boolean oldValue, final boolean newValue) {
    }
    
    // changes the value only while it has not been set explicitly
    public final void setIfFirst(final boolean value) {
        if (this.firstSet) {
            this.setValue(value);
        }
    }
    
    @Override
    public String toString() {
        return Boolean.toString(this.value);
    }
}
