/*
 * View contract for a screen that requests and shows an APK name.
 */
package o;

public interface RecoveryScreenView extends BaseView<ViewState> {

    void requestApkName();

    void showApkName(String apkName);

}
