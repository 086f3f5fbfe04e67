/*
 * Callback contract extending BaseView typed to CreatePin; implementers receive a CheckPin through
 * onPinResult and report a boolean from onCreate, alongside void lifecycle-style hooks.
 */
package o;

import com.draravel.guidanz.ui.features.idm.model.CheckPin;
import com.draravel.guidanz.ui.features.idm.model.CreatePin;

public interface PinFlowCallbacks extends BaseView<CreatePin> {
    boolean onCreate();
    void onPanelClosed();
    void onPinResult(CheckPin permanentPinResult);
    void onConfigurationChanged();
    void onBackPressed();
    void invalidateMenu();
    void onNewIntent();
}
