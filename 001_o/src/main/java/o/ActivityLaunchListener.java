/*
 * Extends the EquipmentDataplate item listener with two callbacks that each receive the View
 * involved.
 */
package o;

import android.view.View;

import com.draravel.guidanz.ui.features.dataplate.model.EquipmentDataplate;

public interface ActivityLaunchListener extends ItemListener<EquipmentDataplate> {
    void callingB22Activity(View view);

    void callingB28Activity( View view);
}
