/*
 * Narrows DataAvailableListener to ActiveUserData payloads by redeclaring the callback with that
 * concrete type.
 */
package o;

public interface UserDataListener extends DataAvailableListener<ActiveUserData> {
    @Override
    void onDataAvailable(ActiveUserData data);
}
