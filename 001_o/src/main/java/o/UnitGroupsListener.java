/*
 * View contract for UnitGroups data, adding callbacks for install path and native library path
 * changes, some given a view and position.
 */
package o;

import android.view.View;

import com.draravel.guidanz.ui.features.settings.model.UnitGroups;

public interface UnitGroupsListener extends BaseView<UnitGroups> {
    public void onDtsInstallPathChanged(View view, int position);
    public void onNativeLibPathChanged();
    public void onNativeLibPathChanged(View view, int position);
}
