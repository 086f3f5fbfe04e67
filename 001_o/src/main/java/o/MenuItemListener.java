/*
 * Callbacks telling a listener an OptionsMenu item was selected or changed.
 */
package o;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuItemSelected(OptionsMenu suggestionsOverlay, MenuItem item);

    void onMenuItemChanged(OptionsMenu suggestionsOverlay, MenuItem item);
}
