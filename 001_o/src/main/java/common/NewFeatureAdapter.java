/*
 * Feeds a RecyclerView with one row per element of the list returned by the announcement's
 * JNIDtsCfgAndr_getPduApiInstallPath(), inflating each row from the new-feature item layout.
 * onCreateViewHolder hands off to createFeatureViewHolder, and onBindViewHolder hands off to
 * bindItem, which looks up the element and passes it to the holder's bind and then bindImage. The
 * announcement's JNIDtsCfgAndr_setDtsInstallPath() flag decides both the row's start padding and
 * whether the image is hidden or loaded. The announcement and inflater are fixed at construction
 * and shared by every holder.
 */
package common;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.survey.R;
import com.instabug.survey.announcements.models.c;
import com.instabug.survey.announcements.models.e;

public class NewFeatureAdapter extends RecyclerView.Adapter {

    private final c announcement;
    private final LayoutInflater inflater;

    NewFeatureAdapter(Activity context, c announcement) {
        inflater = LayoutInflater.from(context);
        this.announcement = announcement;
    }

    /**
     * A non-static inner class, so every holder reads the adapter's announcement directly when it
     * sets padding and the image.
     */
    class FeatureViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView descriptionView;
        private final ImageView imageView;
        private final LinearLayout container;

        /**
         * findViewById returns null when the inflated layout lacks an id, which is why each later
         * use of these views checks for null first.
         */
        FeatureViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.feature_content_container);
            titleView = itemView.findViewById(R.id.new_feature_title);
            descriptionView = itemView.findViewById(R.id.new_feature_description);
            imageView = itemView.findViewById(R.id.new_feature_img);
        }

        /**
         * Padding is reset on every bind because rows are recycled. A null string is shown as
         * empty text so that a reused row does not keep the previous item's title or description.
         */
        void bind(e item) {

            adjustPadding();

            if (titleView != null) {
                titleView.setText(item.JNIDtsCfgAndr_getDtsInstallPath() != null ?
                        item.JNIDtsCfgAndr_getDtsInstallPath() : "");
            }
            if (descriptionView != null) {
                descriptionView.setText(item.JNIDtsCfgAndr_getNativeLibPath() != null ?
                        item.JNIDtsCfgAndr_getNativeLibPath() : "");
            }
        }

        /**
         * When the flag is false and a container exists, the start padding is 16dp converted to
         * pixels; otherwise it is 0.
         */
        private void adjustPadding() {
            int padding = 0;

            if (!announcement.JNIDtsCfgAndr_setDtsInstallPath() && container != null) {
                padding = DisplayUtils.dpToPx(itemView.getContext(), 16.0f);
            }

            // Applies the padding on the start side only: the right edge in RTL and the left edge
            // in LTR, zeroing the other three sides. If the helper returns neither direction, the
            // container's padding is left as it was.
            if (LayoutDirectionHelper.getLayoutDirection(itemView) == View.LAYOUT_DIRECTION_RTL &&
                    container != null) {
                container.setPadding(0, 0, padding, 0);
            } else if (LayoutDirectionHelper.getLayoutDirection(itemView) == View.LAYOUT_DIRECTION_LTR
                    && container != null) {
                container.setPadding(padding, 0, 0, 0);
            }
        }

        /**
         * When the flag is true, the image is hidden and its horizontal padding cleared, keeping
         * top and bottom. When it is false, the image is shown and loaded from a key built from
         * the announcement's and the item's values.
         */
        void bindImage(e item) {
            if (announcement != null && announcement.JNIDtsCfgAndr_setDtsInstallPath() && imageView != null) {

                imageView.setPadding(0, imageView.getPaddingTop(), 0, imageView.getPaddingBottom());
                imageView.setVisibility(View.GONE);
            } else if (announcement != null && !announcement.JNIDtsCfgAndr_setDtsInstallPath() && imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                String assetEntryKey = AssetPathResolver.resolveAssetPath(announcement.JNIDtsCfgAndr_getNativeLibPath(), item.JNIDtsCfgAndr_getPduApiInstallPath());

                // A null key from AssetPathResolver falls back to the placeholder star drawable
                // set directly, so the row never shows a stale image.
                if (assetEntryKey != null) {
                    ImageLoader.loadImage(assetEntryKey, imageView, R.drawable.ibg_survey_ic_star_icon_placholder);
                } else {
                    imageView.setImageResource(R.drawable.ibg_survey_ic_star_icon_placholder);
                }
            }
        }
    }

    /**
     * Returns the item at the given position, or null when the announcement has no items.
     */
    private e getItem(int position) {

        if (announcement.JNIDtsCfgAndr_getPduApiInstallPath() == null) return null;

        // The position is not range-checked here; it relies on RecyclerView passing only positions
        // below getItemCount, which counts this same list.
        return (e) announcement.JNIDtsCfgAndr_getPduApiInstallPath().get(position);
    }

    /**
     * A null element, or a null list, leaves the holder unbound.
     */
    public void bindItem(FeatureViewHolder viewHolder, int position) {

        e item = getItem(position);
        if (item != null) {
            viewHolder.bind(item);
            if (announcement != null) {
                viewHolder.bindImage(item);
            }
        }

    }

    public FeatureViewHolder createFeatureViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.instabug_announcement_new_feature_item, parent, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the announcement or its list is null, so an empty adapter shows no
        // rows.
        return announcement != null && announcement.JNIDtsCfgAndr_getPduApiInstallPath() != null ? announcement.JNIDtsCfgAndr_getPduApiInstallPath().size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Each id equals the adapter position, so an id follows the position and not the element
        // when the list is reordered.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFeatureViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates FeatureViewHolder instances.
        bindItem((NewFeatureAdapter.FeatureViewHolder) holder, position);
    }


}
