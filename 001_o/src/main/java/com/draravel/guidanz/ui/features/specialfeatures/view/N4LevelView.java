/*
 * Builds the row view for a given tree item.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.view.View;

public interface N4LevelView {
    View getView(N4LevelItem item);
}
