/*
 * Adds View-and-int click and long-click callbacks to showDelayIndicator over ModelInfo.
 */
package o;

import android.view.View;

public interface UpdateSetting extends showDelayIndicator<com.draravel.guidanz.ui.features.dataintake.model.ModelInfo> {
    void onItemClick(View view, int i);

    void onItemLongClick(View view, int i);
}
