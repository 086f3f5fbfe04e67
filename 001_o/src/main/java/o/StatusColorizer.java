/*
 * Shows a feature request status in a text view. Each handled status gets its own label string and
 * a default color resource. The color applied is either an explicit color string or the themed
 * color for that resource. Nothing happens when the text view is null or the status reaches the
 * default branch.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

public abstract class StatusColorizer {
    public static void apply(com.instabug.featuresrequest.models.b.a status, String str, TextView textView,
            Context context) {
        int colorRes;
        if (textView != null) {
            switch (status) {
                case InProgress:
                    textView.setText(R.string.ib_feature_rq_status_inprogress);
                    colorRes = R.color.ib_fr_color_in_progress;
                    break;
                case Planned:
                    textView.setText(R.string.ib_feature_rq_status_planned);
                    colorRes = R.color.ib_fr_color_planned;
                    break;
                case Completed:
                    textView.setText(R.string.ib_feature_rq_status_completed);
                    colorRes = R.color.ib_fr_color_completed;
                    break;
                case MaybeLater:
                    textView.setText(R.string.ib_feature_rq_status_maybe_later);
                    colorRes = R.color.ib_fr_color_maybe_later;
                    break;
                case Open:
                    textView.setText(R.string.ib_feature_rq_status_open);
                    // Open reuses the planned color resource, so open and planned items share a
                    // color unless a color string is given.
                    colorRes = R.color.ib_fr_color_planned;
                    break;
                default:
                    return;
            }
            applyColor(str, textView, context, colorRes);
        }
    }

    private static void applyColor(String str, TextView textView, Context context, int colorRes) {
        int color;
        if (str != null) {
            // An explicit color string takes priority over the theme color; Color.parseColor
            // accepts forms such as "#RRGGBB" and throws IllegalArgumentException on text it
            // cannot parse.
            color = Color.parseColor(str);
        } else {
            color = ThemeColors.getColor(context, colorRes);
        }
        TextColors.setTextColor(textView, color);
    }
}
