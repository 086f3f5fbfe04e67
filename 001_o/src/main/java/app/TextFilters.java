/*
 * Holds the InputFilter used on the report forms; it rewrites each typed or pasted chunk and keeps
 * only the allowed characters.
 */
package app;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filters of the service activity report forms.
 */
public class TextFilters {

    /**
     * Lets through letters, digits, spaces and the punctuation of order numbers and names
     * (- . , / # ( )); any other typed character (markup, symbols, emoji) is dropped.
     */
    public static class CharacterFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || " -.,/#()".indexOf(c) >= 0) {
                    kept.append(c);
                }
            }
            // Null tells the framework to accept the input unchanged, spans included; otherwise
            // the shortened plain text replaces it, so typing "ab<c" inserts "abc".
            return kept.length() == end - start ? null : kept.toString();
        }
    }
}
