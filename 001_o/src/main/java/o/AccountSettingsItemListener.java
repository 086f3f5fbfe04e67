/*
 * Extends ViewContract for account settings with an item click callback carrying view and
 * position.
 */
package o;

import android.view.View;

public interface AccountSettingsItemListener
        extends ViewContract<com.draravel.guidanz.ui.features.settings.model.AccountSettings> {
    void onItemClick(View view, int position);
}
