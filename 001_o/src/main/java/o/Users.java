/*
 * Turns a Void result into a success call on the stored callback and discards the result value
 * itself.
 */
package o;

final class Users
implements ResultListener {
    final Callback callback;

    @Override
    public final void onResult(Object result) {
        Void ignored = (Void)result;
        this.callback.onSuccess();
    }

    Users(SortStatus sortStatus, Callback callback) {
        this.callback = callback;
    }
}
