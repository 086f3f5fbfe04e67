package app;

// Keeps the first value received, cancels the source and releases the waiting thread.
public final class FirstValueLatch extends LatchObserver {

  @Override
  public void onSuccess(Object value) {
    // Later values are ignored once one is stored, but a null value does not count as received.
    if (this.result == null) {
      this.result = value;
      this.canceller.cancel();
      countDown();
    }
  }

  @Override
  public void onFailure(Throwable ex) {
    // The error is only kept when no value has arrived yet.
    if (this.result == null) {
      exception = ex;
    }

    // Also releases the waiting thread when an error follows a value.
    countDown();
  }
}
