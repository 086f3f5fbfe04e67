/*
 * Supplies a DefaultItemViewHolder as the holder for each item view.
 */
package chart;

import android.view.View;

public class DefaultItemViewHolderFactory extends ItemViewHolderFactory {
    @Override
    protected ItemViewHolder createViewHolder(View view) {
        return new DefaultItemViewHolder(view);
    }
}
