/*
 * Shows a Stats item as one block of text: an optional title line, then Highest and Lowest lines,
 * before handing the detail on to bindDetail.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class StatsView extends BaseStatsView {
    public StatsView(Context context, Stats stats) {
        super(context, stats);
    }

    @Override // o.BaseStatsView
    protected void bind(Item stats) {
        bindStats((Stats) stats);
    }

    protected void bindStats(Stats stats) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        String title = stats.title;
        // A null title adds nothing, so the text then begins with "Highest: ".
        if (title != null) {
            result.append(title);
            result.append("\n");
        }
        result.append("Highest: ").append(stats.getHighest());
        result.append("\n");
        result.append("Lowest: ").append(stats.getLowest());
        setText(result);
        bindDetail(stats.detail);
    }
}
