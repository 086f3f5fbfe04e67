/*
 * Contract for a tree row the adapter can show and expand.
 */
package com.draravel.guidanz.ui.features.specialfeatures.view;

import android.view.View;

public interface N4LevelListItem {
    boolean isExpanded();

    N4LevelListItem getParent();

    View getView();

    void toggle();
}
