/*
 * Receives a subscription handle, results, an error and completion from an asynchronous source.
 */
package o;

public interface ResultObserver {
  void onSubscribe(SubscriptionHandle handle);

  void onResult(Object result);

  void onError(Throwable throwable);

  void onComplete();
}
