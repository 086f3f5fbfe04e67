package o;

/**
 * Receives the setup, results, error and completion of one operation.
 */
public interface Callback<T> {

    void onSuccess(T t);

    void onError(Throwable throwable);

    void onComplete();

    void onSetup(Subscription d);
}
