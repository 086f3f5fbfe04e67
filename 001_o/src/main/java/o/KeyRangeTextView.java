/*
 * Shows a range model as text: an optional title line, then the highest and lowest values on
 * separate lines, then the model's style. bindModel casts whatever element model it is given to
 * RangeModel.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class KeyRangeTextView extends ModelTextView {
    public KeyRangeTextView(Context context, RangeModel<?> rangeModel) {
        super(context, rangeModel);
    }

    protected void bindKeyRange(RangeModel<?> rangeModel) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String title = rangeModel.title;
        // A null title drops both the title and its newline, leaving two lines.
        if (title != null) {
            spannableStringBuilder.append(title);
            spannableStringBuilder.append("\n");
        }
        spannableStringBuilder.append("Highest: ").append(rangeModel.getHighest());
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("Lowest: ").append(rangeModel.getLowest());
        setText(spannableStringBuilder);
        applyStyle(rangeModel.style);
    }

    @Override
    protected void bindModel(ElementModel model) {
        // The cast fails at run time for any model that is not a RangeModel.
        bindKeyRange((RangeModel) model);
    }
}
