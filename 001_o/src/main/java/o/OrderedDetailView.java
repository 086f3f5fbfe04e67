/*
 * Detail view for a RangeDetailItem that shows an optional title line and then the item's two
 * texts, ordered by value. A ValueSelector picks which of the item's two style values is applied.
 * The two constants select the first or second style, and the short constructor uses the first.
 */
package o;

import android.content.Context;

public class OrderedDetailView extends BaseDetailView {
    public static final ValueSelector FIRST_VALUE = new ValueSelector() {
        @Override
        public int select(RangeDetailItem entry) {
            return entry.firstStyle;
        }
    };
    public static final ValueSelector SECOND_VALUE = new ValueSelector() {
        @Override
        public int select(RangeDetailItem entry) {
            return entry.secondStyle;
        }
    };
    private final ValueSelector selector;

    public interface ValueSelector {
        int select(RangeDetailItem entry);
    }

    public OrderedDetailView(Context context, RangeDetailItem entry) {
        this(context, entry, FIRST_VALUE);
    }

    public OrderedDetailView(Context context, RangeDetailItem entry, ValueSelector valueSelector) {
        super(context, entry);
        this.selector = valueSelector;
    }

    @Override
    protected void onBind(DetailItem item) {
        bind((RangeDetailItem) item);
    }

    /**
     * Text is "title\n" (only if the title is non-null), then the higher-ordered text, a newline
     * and the other text. For example, with firstValue 2 and secondValue 7, compare gives a
     * negative result, so the second text comes first. When compare returns zero, the original
     * order is kept.
     */
    protected void bind(RangeDetailItem entry) {
        StringBuilder stringBuilder = new StringBuilder();
        if (entry.title != null) {
            stringBuilder.append(entry.title).append("\n");
        }
        CharSequence firstText;
        CharSequence secondText;
        if (ComparableUtils.compare(entry.firstValue, entry.secondValue) >= 0) {
            firstText = entry.getFirstText();
            secondText = entry.getSecondText();
        } else {
            firstText = entry.getSecondText();
            secondText = entry.getFirstText();
        }
        setText(stringBuilder.append(firstText).append("\n").append(secondText).toString());
        // The style comes from the selector alone, so it does not follow the swap of the texts.
        applyStyle(this.selector.select(entry));
    }
}
