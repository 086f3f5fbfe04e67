/*
 * Tracks a small state from codes read one at a time from CharInput. Code 6 arms it and a later 7
 * completes it. Codes 0 to 3 clear it, and other codes clear it unless it is armed. feed returns
 * true on every path and result returns null.
 */
package o;

public final class ParserStateMachine implements CharSink {
  public static final class Marker {
    public Marker(ConstructorMarker marker) {
      this();
    }

    private Marker() {}
  }

  public static final Marker MARKER = new Marker(null);
  // 0: idle, 1: pending, 2: done
  private byte state = 0;
  
  public ParserStateMachine() {
  }

  @Override
  public boolean isDone() {
    return state == 2;
  }

  @Override
  public boolean feed(CharInput input) {
    Preconditions.checkNotNull(input, "");
    switch (input.read()) {
      case 0:
      case 1:
      case 2:
      case 3:
        reset();
        break;

      case 6:
        setPending();
        break;

      case 7:
        finish();
        break;

      default:
        resetUnlessPending();
    }
    return true;
  }

  private void reset() {
    state = 0;
  }

  private void setPending() {
    state = 1;
  }

  private void finish() {
    // A 7 while idle is ignored: 6,7 ends done, but 0,7 stays idle.
    if (state != 0) {
      state = 2;
    }
  }

  private void resetUnlessPending() {
    // A pending 6 survives other codes, so 6,9,7 still finishes.
    if (state != 1) {
      reset();
    }
  }

  @Override
  public CharInput result() {
    return null;
  }
}
