/*
 * Adds an email change with password confirmation, and a back action.
 */
package o;

public interface IB10b1Inline7AdapterObserver extends IB10b3InlineMini16PinAdapterObserver {
    void onChangeEmail(String newEmail, String password, String rPassword);

    void onBackClicked();
}
