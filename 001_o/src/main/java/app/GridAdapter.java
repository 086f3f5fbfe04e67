/*
 * Binds GridItem entries to grid cells, showing each item's code point as coloured icon text
 * beside its title and choosing a border drawable by position. Views are recycled through a
 * ViewHolder kept in the view's tag. Two border layouts exist, selected by the useBorders flag
 * given to the constructor.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.ArrayList;

public class GridAdapter extends ArrayAdapter<GridItem> {
    Context context;
    int layoutResId;
    ArrayList<GridItem> mGridData;
    boolean useBorders = false;

    public GridAdapter(Context context, int layoutResourceId, ArrayList<GridItem> mGridData, boolean mUseBorders) {
        super(context, layoutResourceId, mGridData);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.mGridData = mGridData;
        this.useBorders = mUseBorders;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh view is inflated and searched; a recycled one reuses the holder stored in
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
            holder = new ViewHolder();
            holder.imageText = (TextView) convertView.findViewById(R.id.imgItem);
            holder.itemText = (TextView) convertView.findViewById(R.id.txtItem);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.layoutGridItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GridItem item = getItem(position);
        holder.imageText.setTextColor(item.getColor());
        // Character.toChars yields one char or a surrogate pair, so code points above the basic
        // plane display; an invalid code point throws IllegalArgumentException.
        holder.imageText.setText(new String(Character.toChars(item.getIconCodePoint())));
        holder.itemText.setText(item.getTitle());
        // Every branch sets a background, so a recycled cell never keeps the previous position's
        // border. With borders: 0 right, 1 none, odd from 3 top, even from 2 top-right; for
        // example position 5 gets top and 6 top-right.
        if (this.useBorders) {
            if (position == 0) {
                holder.layout.setBackgroundResource(R.drawable.bg_right_border);
            } else if (position == 1) {
                holder.layout.setBackgroundResource(R.drawable.bg_null_border);
            } else if (position % 2 != 0) {
                holder.layout.setBackgroundResource(R.drawable.bg_top_border);
            } else {
                holder.layout.setBackgroundResource(R.drawable.bg_top_right_border);
            }
        } else if (position != 0 && position != 1) {
            if (position == 2) {
                holder.layout.setBackgroundResource(R.drawable.bg_null_border);
            } else if (position == 3 || position == 4) {
                holder.layout.setBackgroundResource(R.drawable.bg_top_right_border);
            } else if (position == 5) {
                holder.layout.setBackgroundResource(R.drawable.bg_top_border);
            } else {
                holder.layout.setBackgroundResource(R.drawable.bg_top_right_border);
            }
        } else {
            holder.layout.setBackgroundResource(R.drawable.bg_right_border);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView imageText;
        TextView itemText;
        LinearLayout layout;

        ViewHolder() {
        }
    }
}
