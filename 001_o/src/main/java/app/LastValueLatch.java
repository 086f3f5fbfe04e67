package app;

// Keeps the most recent value; an error discards it and releases the waiting thread.
public final class LastValueLatch extends LatchObserver {

  @Override
  public void onSuccess(Object value) {
    // Each value replaces the previous one and does not release the waiting thread.
    this.result = value;
  }

  @Override
  public void onFailure(Throwable ex) {
    this.result = null;
    this.exception = ex;
    countDown();
  }
}
