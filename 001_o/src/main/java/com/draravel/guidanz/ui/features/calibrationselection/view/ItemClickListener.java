/*
 * Callback that takes the clicked view and its position.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
