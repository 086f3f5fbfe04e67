/*
 * ViewContract for Settings with callbacks for a save that succeeded or failed.
 */
package o;

public interface SettingsSaveCallback
        extends ViewContract<com.draravel.guidanz.ui.features.settings.model.Settings> {

    void onSaveSuccess();

    void onSaveFailure();
}
