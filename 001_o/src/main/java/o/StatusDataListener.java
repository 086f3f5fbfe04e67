/*
 * ViewContract for StatusData, adding a configuration-change callback with no arguments.
 */
package o;

public interface StatusDataListener
        extends ViewContract<com.draravel.guidanz.ui.features.datamonitor.model.StatusData> {

    void onConfigurationChanged();
}
