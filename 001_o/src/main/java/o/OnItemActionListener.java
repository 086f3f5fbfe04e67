/*
 * Callback contract for rows of AccessibilityCode items, adding toggle, long-click and check
 * events that each carry the row view and its position.
 */
package o;

import android.view.View;

import com.draravel.guidanz.ui.features.dataintake.model.AccessibilityCode;

public interface OnItemActionListener extends BaseItemListener<AccessibilityCode> {

    void onItemToggled(View itemView, int position, boolean toggledItemsChecked);
    void onItemLongClick(View itemView, int position);
    void onItemChecked(View itemView, int position, boolean checked);
}
