/*
 * Renders each landing tile as a glyph from an icon font, drawn in the model's color above its
 * title, and picks a border drawable from the cell's position and the orientation. Views are
 * recycled through a ViewHolder stored as the row's tag. The orientation flag is fixed at
 * construction, so the activity builds a new adapter whenever it changes.
 */
package com.draravel.guidanz.ui.features.dashboard.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.dashboard.model.C1GridViewModel;

import java.util.ArrayList;

public class C1LandingInterstitialAdapter extends ArrayAdapter<C1GridViewModel> {
    /**
     * Values are captured at construction; data is the same list object the activity keeps
     * editing.
     */
    Context mContext;
    int resourceId;
    ArrayList<C1GridViewModel> data;
    boolean isPortrate;

    public C1LandingInterstitialAdapter(Context context, int layoutResourceId, ArrayList<C1GridViewModel> data, boolean isPortrate)
    {
        super(context, layoutResourceId, data);
        this.mContext = context;
        this.resourceId = layoutResourceId;
        this.data = data;
        this.isPortrate = isPortrate;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so lookups by id happen only
        // when a row is inflated.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false);
            holder = new ViewHolder();

            holder.imgItem = (TextView) convertView.findViewById(R.id.imgItem);
            holder.txtItem = (TextView) convertView.findViewById(R.id.txtItem);
            holder.layoutGridItem = (LinearLayout) convertView.findViewById(R.id.layoutGridItem);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        C1GridViewModel model = getItem(position);
        holder.imgItem.setTextColor(model.getColor());
        // The icon is a glyph of the icon font, given by its code point
        holder.imgItem.setText(new String(Character.toChars((model.getImage()))));
        holder.txtItem.setText(model.getTitle());

        // Portrait, two columns: cell 0 gets a right border and cell 1 none. After that, odd
        // (right-column) cells get a top border and even (left-column) cells get top and right;
        // e.g. cell 4 gets top and right.
        if(isPortrate)
        {
            if(position == 0)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_right_border);
            else if(position == 1)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_null_border);
            else if(position%2 != 0)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_top_border);
            else
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_top_right_border);
        }
        else {

            // Landscape, three columns: in the first row, cells 0 and 1 get a right border and
            // cell 2 none. In the second row, cells 3 and 4 get top and right and cell 5 top only;
            // every later cell gets top and right.
            if(position == 0 || position == 1)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_right_border);
            else if(position == 2)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_null_border);
            else if(position == 3 || position == 4)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_top_right_border);

            else if(position == 5)
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_top_border);
            else
                holder.layoutGridItem.setBackgroundResource(R.drawable.bg_top_right_border);
        }

        return convertView;
    }

    /**
     * Caches the three child views of one row so getView skips findViewById on recycled rows.
     */
    static class ViewHolder
    {
        TextView imgItem;
        TextView txtItem;
        LinearLayout layoutGridItem;
    }

}
