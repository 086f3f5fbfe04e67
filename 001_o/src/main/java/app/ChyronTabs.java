/*
 * Fills a tab bar with one unselected tab per chyron tab value, up to the value of the
 * DO_NOT_USE_LAST marker.
 */
package app;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;

/**
 * The chyron's tab bar: one tab for each ChyronManager.GuidanzTab, none selected until the user
 * picks one (ChyronManager's selectedIndex starts at -1), so the first tap on any tab opens it.
 */
public class ChyronTabs extends TabLayout {

    public ChyronTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupTabs() {
        // Adds tabs only while short, so repeated calls add nothing once the count is reached.
        while (getTabCount() < ChyronManager.GuidanzTab.DO_NOT_USE_LAST.getValue()) {
            addTab(newTab(), false);
        }
    }
}
