/*
 * Shows an UnboundData point as label text, with an optional title line followed by Y and Z value
 * lines. The label is then anchored at the data's anchor.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class UnboundLabel extends BaseLabel {

    public UnboundLabel(final Context context, final UnboundData data) {
        super(context, data);
    }

    @Override
    protected void bind(final LabelSource labelSource) {
        // Any source that is not UnboundData throws ClassCastException here.
        populate((UnboundData) labelSource);
    }

    protected void populate(final UnboundData unboundData) {
        final SpannableStringBuilder text = new SpannableStringBuilder();
        final String title = unboundData.title;
        // Without a title, the text starts directly at the YValue line.
        if (title != null) {
            text.append(title);
            text.append("\n");
        }
        text.append("YValue - ").append(unboundData.getY());
        text.append("\n");
        text.append("ZValue - ").append(String.valueOf(unboundData.z));
        setText(text);
        setAnchor(unboundData.anchor);
    }

}
