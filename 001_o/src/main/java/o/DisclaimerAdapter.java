/*
 * List adapter that shows each disclaimer item as a key and value row. Recycled rows reuse the
 * ViewHolder stored in the view's tag, so the layout is inflated and its views are looked up only
 * for new rows.
 */
package o;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.instabug.bug.R;

import java.util.ArrayList;

public class DisclaimerAdapter extends BaseAdapter {
    private Context context;
    /**
     * A raw list, so every element must be a com.instabug.bug.view.disclaimer.a. getDisclaimer
     * casts each one and fails on any other type.
     */
    private ArrayList items;

    public DisclaimerAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return getDisclaimer(position);
    }

    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across changes to the list.
        return (long) position;
    }

    public View getView(int position, View views, ViewGroup parent) {
        ViewHolder holder;
        View disclaimerView;
        com.instabug.bug.view.disclaimer.a disclaimer = getDisclaimer(position);
        // A null view means no row is available to recycle. The tag set here is what the else
        // branch reads back on later calls.
        if (views == null) {
            holder = new ViewHolder();
            disclaimerView = LayoutInflater.from(this.context).inflate(R.layout.instabug_lyt_item_disclaimer, parent, false);
            holder.key = (TextView) disclaimerView.findViewById(R.id.tvKey);
            holder.value = (TextView) disclaimerView.findViewById(R.id.tvValue);
            disclaimerView.setTag(holder);
        } else {
            disclaimerView = views;
            holder = (ViewHolder) views.getTag();
        }
        CharSequence keyText = disclaimer.JNIDtsCfgAndr_getPduApiInstallPath();
        // Starting from an empty string clears the value of a recycled row that earlier showed
        // text, when it is reused for an underlined item.
        String valueText = "";
        // When JNIDtsCfgAndr_getDtsInstallPath is true, the key is underlined and the value stays
        // empty. Otherwise the value shows SolveRo as text.
        if (disclaimer.JNIDtsCfgAndr_getDtsInstallPath()) {
            SpannableString spannableString = new SpannableString(keyText);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            keyText = spannableString;
        } else {
            valueText = String.valueOf(disclaimer.SolveRo());
        }
        // The layout may lack either TextView, so each field is set only when it was found.
        if (holder.key != null) {
            holder.key.setText(keyText);
        }
        if (holder.value != null) {
            holder.value.setText(valueText);
        }
        return disclaimerView;
    }

    public com.instabug.bug.view.disclaimer.a getDisclaimer(int position) {
        return (com.instabug.bug.view.disclaimer.a) this.items.get(position);
    }

    static class ViewHolder {
        TextView value;
        TextView key;

        private ViewHolder() {
        }
    }

}
