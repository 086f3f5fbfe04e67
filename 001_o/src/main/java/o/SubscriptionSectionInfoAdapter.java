/*
 * Binds subscription items to rows that show a name, a remaining-days text and a colored glyph
 * chosen from the days to expiry. setSectionInfos supplies both the list and the application
 * context that binding reads resources from.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.settings.model.SubscriptionSectionInfo;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionSectionInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context appContext;
    /**
     * Starts empty, so the adapter shows no rows until a non-empty list is set.
     */
    private List<SubscriptionSectionInfo> sectionInfos = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_r5_subscription_section_infos, parent, false);
        return new SectionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return sectionInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        sectionViewHolder.nameView.setText(sectionInfos.get(position).getName());

        // Days text: exactly 1 uses the singular string, more than 1 the plural string with the
        // count, and 0 the expired string; a negative value sets no days text.
        if (sectionInfos.get(position).getDaysToExpire() == 1) {

            sectionViewHolder.daysView.setText(appContext.getResources().getString(R.string.str_q6_expires_in_day, sectionInfos.get(position).getDaysToExpire()));
        } else if (sectionInfos.get(position).getDaysToExpire() > 1) {

            sectionViewHolder.daysView.setText(appContext.getResources().getString(R.string.str_q6_expires_in_days, sectionInfos.get(position).getDaysToExpire()));
        } else if (sectionInfos.get(position).getDaysToExpire() == 0) {

            sectionViewHolder.daysView.setText(appContext.getResources().getString(R.string.str_q6_expired));
        }
        // Glyph color: 14 days or fewer is dark yellow and more than 14 is green; a value of 0
        // first takes the yellow branch and is then overwritten by the red glyph below.
        if (sectionInfos.get(position).getDaysToExpire() <= 14) {
            sectionViewHolder.iconView.setText("\uD83D\uDCC5");
            sectionViewHolder.iconView.setTextColor(appContext.getResources().getColor(R.color.color_dark_yellow));
        } else if (sectionInfos.get(position).getDaysToExpire() > 14) {
            sectionViewHolder.iconView.setText("\u2611");
            sectionViewHolder.iconView.setTextColor(appContext.getResources().getColor(R.color.color_green));
        }
        if (sectionInfos.get(position).getDaysToExpire() == 0) {
            sectionViewHolder.iconView.setText("\u2573");
            sectionViewHolder.iconView.setTextColor(appContext.getResources().getColor(R.color.color_red));
        }

        // The row's tag holds its adapter position.
        holder.itemView.setTag(position);
    }

    public void onItemSelected(int position) {

    }

    public void setSectionInfos(Context context, List<SubscriptionSectionInfo> infos) {
        // The application context is kept instead of the passed one, and it is stored even when
        // the list is rejected.
        appContext = context.getApplicationContext();
        // A null or empty list is ignored, so the previous items stay on screen.
        if ((infos == null) || (infos.size() == 0)) {
            return;
        }
        sectionInfos = infos;
        notifyDataSetChanged();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView daysView;
        private TextView iconView;

        public SectionViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.txtvwSubscriptionName);
            daysView = (TextView) itemView.findViewById(R.id.txtvwSubscriptionDay);
            // The icon is a TextView whose text is a glyph, not an image.
            iconView = (TextView) itemView.findViewById(R.id.imgSubscription);
        }
    }
}
