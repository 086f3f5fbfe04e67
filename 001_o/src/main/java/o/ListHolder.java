/*
 * Lets callers reach a hideable, refreshable ListView and check its visibility.
 */
package o;

import android.widget.ListView;

public interface ListHolder {
    void hide();

    ListView getListView();

    boolean isVisible();

    void refresh();
}
