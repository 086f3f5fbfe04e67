/*
 * Result contract: onSuccess receives any result object and onError receives the failure's
 * Throwable.
 */
package o;

public interface ErrorCallback {
    void onSuccess(Object result);

    void onError(Throwable throwable);
}
