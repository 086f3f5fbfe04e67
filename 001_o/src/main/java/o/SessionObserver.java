/*
 * Receives a subscription handle, each emitted value, and any error.
 */
package o;

public interface SessionObserver {
    void onSubscribe(final Subscription subscription);
    
    void onNext(final Object value);
    
    void onError(final Throwable error);
}
