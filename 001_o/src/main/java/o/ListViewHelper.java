/*
 * Sets a ListView's height to the total of all its rows plus dividers, so it shows every row at
 * once.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public abstract class ListViewHelper {
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter adapter;
        // A null list or adapter leaves the layout unchanged.
        if (listView == null || (adapter = listView.getAdapter()) == null) {
            return;
        }
        // Rows are measured at most as wide as the list and with unbounded height.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), Integer.MIN_VALUE);
        int i = 0;
        for (int i2 = 0; i2 < adapter.getCount(); i2++) {
            // Passing null as the convert view creates each row afresh for measuring.
            View view = adapter.getView(i2, null, listView);
            if (view != null) {
                view.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                i += view.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        // With 3 rows of 40px and a 2px divider, height is 120 + 2 × 2 = 124; Math.max keeps an
        // empty adapter at 0.
        layoutParams.height = i + (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
        listView.setLayoutParams(layoutParams);
        listView.requestLayout();
    }
}
