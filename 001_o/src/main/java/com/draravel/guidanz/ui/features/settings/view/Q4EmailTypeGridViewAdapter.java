/*
 * Fills each grid cell from its model, with the title in one text view and the character for the
 * model's code point in another. New rows are inflated only when none can be recycled. Each row
 * keeps a view holder in its tag, so a row's lookups run once.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.ArrayList;

public class Q4EmailTypeGridViewAdapter extends ArrayAdapter<Q4EmailTypeGridViewModel> {

    Context mContext;
    int resourceId;
    ArrayList<Q4EmailTypeGridViewModel> data = null;

    public Q4EmailTypeGridViewAdapter(Context mContext, int resourceId, ArrayList<Q4EmailTypeGridViewModel> data) {
        super(mContext, resourceId, data);
        this.mContext = mContext;
        this.resourceId = resourceId;
        this.data = data;
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the holder stored in its tag. Both texts are set on every call,
        // because a recycled row still shows its previous item.
        View row = convertView;
        final ViewHolder holder;
        if (convertView == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(this.resourceId, parent, false);
            holder = new ViewHolder();
            holder.txtvwTitle = (TextView) row.findViewById(R.id.txtvwTitle);
            holder.txtvwImage = (TextView) row.findViewById(R.id.txtvwImage);
            holder.layoutGridItem = (RelativeLayout)row.findViewById(R.id.layoutGridItem);

            row.setTag(holder);
        } else
            holder = (ViewHolder) row.getTag();

        Q4EmailTypeGridViewModel gridViewModel = getItem(position);

        // Character.toChars returns two chars for code points above 0xFFFF and one otherwise, and
        // throws IllegalArgumentException for an invalid code point.
        holder.txtvwTitle.setText(gridViewModel.getTitle());
        // The image is a Unicode code point shown as text
        holder.txtvwImage.setText(new String(Character.toChars(gridViewModel.getImage())));

        return row;
    }

    static class ViewHolder {
        TextView txtvwTitle;
        TextView txtvwImage;
        RelativeLayout layoutGridItem;
    }
}
