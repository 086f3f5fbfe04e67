/*
 * Callbacks for email, password and domain input and for submit, login success carrying the
 * tokens, roles, VIN, transmission and offline flag, and getters for the entered email and
 * password.
 */
package o;

public interface IB10b3InlineMini16PinAdapterObserver extends BaseObserver {
    String getPassword();

    void onPasswordChanged(String password);

    String getEmail();

    void onEmailChanged(String email);

    void onSubmitClicked();

    void onNewEmailChanged(String newEmail);

    void onLoginSuccess(String refreshToken, String accessToken, String roles, String vin, String transmission, boolean offlineMode);

    void onOldPasswordChanged(String oldPassword);

    void onDomainChanged(String domain);
}
