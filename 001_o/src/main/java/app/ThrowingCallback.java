package app;

/**
 * Callback allowing a sender to submit a result to the receiver.
 */
public interface ThrowingCallback<T> {

  /**
   * Results ready
   *
   * @param t Data returned by the sender
   * @throws Exception
   */
  void onResult(T t) throws Exception;
}
