/*
 * Puts a string into a TextView; once the string is long, it adds a clickable label in the theme's
 * primary color. When expanded is true, the view shows a cut text followed by collapsedLabel;
 * otherwise it shows the full text followed by expandedLabel. Each click calls applyText again
 * with the flag flipped, which rebuilds the spans, and then runs the optional callback.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public abstract class ExpandableTextHelper {
    // Texts of 170 characters or more get a colored label that toggles between the cut and the full text when clicked.
    public static void applyText(final TextView textView, final String text, final String collapsedLabel, final String expandedLabel, final boolean expanded, final Runnable runnable) {
        // Only the first call saves the view's original text in its tag; later calls leave the tag
        // alone.
        if (textView.getTag() == null) {
            textView.setTag(textView.getText());
        }
        if (text.length() < 170) {
            textView.setText((CharSequence) text);
            return;
        }
        if (expanded) {
            // Example: a 200-character text with the label "Less" gives 170 characters, then "...
            // ", then "Less", 178 in all, and the spans cover characters 174 to 178.
            final String string = text.substring(0, 170) + "... " + collapsedLabel;
            final SpannableStringBuilder text2 = new SpannableStringBuilder((CharSequence) string);
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the label is not
            // colored.
            text2.setSpan((Object) new ForegroundColorSpan(ThemeProvider.getInstance().getPrimaryColor()), string.length() - collapsedLabel.length(), string.length(), 33);
            text2.setSpan((Object) new NoUnderlineClickableSpan() {
                @Override
                public void onClick(final View view) {
                    applyText(textView, text, collapsedLabel, expandedLabel, !expanded, runnable);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }, string.length() - collapsedLabel.length(), string.length(), 33);
            textView.setText((CharSequence) text2);
        } else {
            // The full text, a space, then the label; only the label is colored and clickable.
            final String string2 = text + " " + expandedLabel;
            final SpannableStringBuilder text3 = new SpannableStringBuilder((CharSequence) string2);
            text3.setSpan((Object) new ForegroundColorSpan(ThemeProvider.getInstance().getPrimaryColor()), string2.length() - expandedLabel.length(), string2.length(), 33);
            text3.setSpan((Object) new NoUnderlineClickableSpan() {
                @Override
                public void onClick(final View view) {
                    applyText(textView, text, collapsedLabel, expandedLabel, !expanded, runnable);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }, string2.length() - expandedLabel.length(), string2.length(), 33);
            textView.setText((CharSequence) text3);
        }
        // Taps reach the ClickableSpan only with this movement method; short texts return before
        // it is set.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Does not call super, so neither the default link color nor the underline is applied; the
     * separate foreground span gives the color.
     */
    public abstract static class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(final TextPaint textPaint) {
            textPaint.setUnderlineText(false);
        }
    }
}
