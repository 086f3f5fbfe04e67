package o;

import android.view.LayoutInflater;

import com.draravel.guidanz.R;

import chart.SeriesItemViewHolder;

/**
 * Makes the legend's entries: one series row (marker, name, check box) each.
 */
public class LegendItemFactory {
    public LegendItem createItem(LegendView legend) {
        return new SeriesItemViewHolder(LayoutInflater.from(legend.getContext())
                .inflate(R.layout.legend_series_item, legend, false));
    }
}
