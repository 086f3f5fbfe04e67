/*
 * Builds one text block from an optional title line, an optional "label: " prefix and the value's
 * string, then sets the details separately.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * <p>Displays a title, label and value, followed by details.</p>
 */
public class DetailedTextView extends BaseInfoView<InfoItem> {

    public DetailedTextView(Context context, InfoItem item) {
        super(context, item);
    }

    @Override
    protected void bind(InfoItem item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        String title = item.title.getTitle();
        // Null or empty titles are skipped, so title "Speed", prefix "Max" and value 12 give
        // "Speed\nMax: 12", and without a title just "Max: 12".
        if (!StringUtils.isEmpty(title)) {
            builder.append(title);
            builder.append("\n");
        }

        String label = item.prefix;
        if (label != null) {
            builder.append(label).append(": ");
        }

        builder.append(item.value.toString());

        setText(builder);
        setDetails(item.details);
    }

}
