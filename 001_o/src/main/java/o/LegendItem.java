package o;

import android.view.View;

/**
 * One entry of a legend: its view, bound to one item of the legend's adapter.
 */
public interface LegendItem {
    void bind(Object item, LegendView legend);

    View getView();
}
