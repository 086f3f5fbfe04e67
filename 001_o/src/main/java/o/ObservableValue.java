/*
 * Holds one value and calls onValueChanged with the old and new value whenever it really changes,
 * judged by Objects.equals; setValueIfUnset lets a default apply only until the first setValue
 * call.
 */
package o;

import java.util.Objects;

public class ObservableValue<T> {

    // Cleared by the first setValue call; setValueIfUnset only applies before that.
    private boolean isUnset = true;
    private T value;


    public ObservableValue() {
    }

    public ObservableValue(T value) {
        this.value = value;
    }

    protected void onValueChanged(T oldValue, T newValue) {
    }

    /**
     * Equal values, including two nulls, return early, so onValueChanged never sees a change that
     * did nothing.
     */
    private void setValueInternal(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        T oldValue = this.value;
        this.value = value;
        onValueChanged(oldValue, value);
    }


    public final T getValue() {
        return value;
    }


    public final void setValue(T value) {
        try {
            setValueInternal(value);
        } finally {
            // Runs in finally so the unset flag clears even if onValueChanged throws, and a later
            // setValueIfUnset cannot overwrite the value.
            isUnset = false;
        }
    }


    public final void setValueIfUnset(T value) {
        if (isUnset) {
            setValueInternal(value);
        }
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ObservableValue<?> that = (ObservableValue<?>) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
