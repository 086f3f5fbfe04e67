/*
 * Int holder with value-based equality whose setter can be locked after an initial assignment. set
 * changes the value only while the holder is still enabled, whereas setInitial always assigns and
 * then disables any later set. Both go through setValue, which calls onValueChanged only when the
 * value actually differs.
 */
package o;

public class KeepName {
  private boolean enabled;
  private int value;

  public KeepName() {
    this(0);
  }

  public KeepName(int value) {
    this.enabled = true;
    this.value = value;
  }

  private void setValue(int newValue) {
    int oldValue = this.value;
    if (oldValue == newValue) {
      return;
    }
    value = newValue;
    onValueChanged(oldValue, newValue);
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = true;
    if (this == obj) {
      return true;
    } else if (obj == null || getClass() != obj.getClass()) {
      return false;
    } else {
      KeepName name2 = (KeepName) obj;
      return value != name2.value ? false : result;
    }
  }

  public final int get() {
    return value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  protected void onValueChanged(int oldValue, int newValue) {
  }

  public final void set(int value) {
    if (enabled) {
      setValue(value);
    }
  }

  public final void setInitial(int value) {
    try {
      setValue(value);
    } finally {
      // In a finally block, so the lock applies even when onValueChanged throws.
      enabled = false;
    }
  }

  @Override
  public String toString() {
    return Integer.toString(value);
  }
}
