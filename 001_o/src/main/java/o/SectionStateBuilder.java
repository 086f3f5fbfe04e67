/*
 * Builds a SectionState from a required, non-negative interval. The Long.MIN_VALUE sentinel lets
 * build reject an unset interval, and every other field is fixed.
 */
package o;

public final class SectionStateBuilder {
  private long intervalMillis = Long.MIN_VALUE;

  public final SectionState build() {
    Checks.checkState(intervalMillis != Long.MIN_VALUE, "Must set intervalMillis.");
    long interval = intervalMillis;
    return new SectionState(interval, true, null, null, null, false, null, 0, null);
  }

  public final SectionStateBuilder setIntervalMillis(long interval) {
    Checks.checkArgument(interval >= 0, "intervalMillis can't be negative.");
    intervalMillis = interval;
    return this;
  }
}
