/*
 * Adds submitting an email change, closing, and editing the new password.
 */
package o;

public interface IB22CustomerInformationObserver extends IB10b3InlineMini16PinAdapterObserver {
    void onSubmitEmailChange(String newEmail, String password, String rPassword);

    void onCloseClicked();

    void onNewPasswordChanged(String newPassword);
}
