/*
 * Adds View-and-id click and long-click callbacks to showDelayIndicator, here typed over MakeInfo.
 */
package o;

import android.view.View;

public interface UpdateSettingStatus
        extends showDelayIndicator<com.draravel.guidanz.ui.features.dataintake.model.MakeInfo> {

    void onItemClick(View view, int id);

    void onItemLongClick(View view, int id);
}
