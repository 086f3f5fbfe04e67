/*
 * Adds the current password getter, its change callback and an unlock action.
 */
package o;

public interface IB9UnlockCurrentUserObserver extends IB10b3InlineMini16PinAdapterObserver {
    String getCurrentPassword();

    void onUnlockClicked();

    void onCurrentPasswordChanged(String currentPassword);
}
