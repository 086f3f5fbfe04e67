/*
 * Binds a list of ChooserItem objects to rows that each show a title and an icon glyph in two
 * TextViews. getView reuses a recycled row when the list passes one in, reading its cached
 * ViewHolder from the row tag instead of inflating and looking the views up again.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.draravel.guidanz.R;

import java.util.ArrayList;

public class ChooserAdapter extends ArrayAdapter<ChooserItem> {
    Context context;
    int layoutResId;
    ArrayList<ChooserItem> items;

    public ChooserAdapter(Context context, int layoutResourceId,
                          ArrayList<ChooserItem> items) {
        super(context, layoutResourceId, items);
        this.context = context;
        this.layoutResId = layoutResourceId;
        this.items = items;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // Only a fresh row is inflated and given a holder; the tag set here is what lets recycled
        // rows skip findViewById.
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(layoutResId, parent, false);

            holder = new ViewHolder();
            holder.title = (TextView) row.findViewById(R.id.txtvwTitle);
            holder.image = (TextView) row.findViewById(R.id.txtvwImage);

            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        ChooserItem component = getItem(position);

        holder.title.setText(component.getTitle());

        // the icon is a glyph code point of the icon font
        String str = new String(Character.toChars(component.getIconCode()));
        // Character.toChars returns two chars for a code point above 0xFFFF, so a glyph outside
        // the basic plane still shows as one symbol.
        holder.image.setText(str);

        return row;
    }

    static class ViewHolder {
        TextView title;
        TextView image;
    }

}
