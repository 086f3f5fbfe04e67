/*
 * Callback with one method for a ResponseData result and one for an Exception.
 */
package o;

public interface RequestCallback {
    void onSuccess(ResponseData response);

    void onError(Exception error);
}
