/*
 * Acts as a ValueMapper for strings: the trimmed text is returned unchanged when it is short
 * enough. Otherwise Reconnect.report receives the stored ModulesInfo along with the full trimmed
 * text, and the cut copy is returned.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import kotlin.jvm.internal.Intrinsics;

// Trims text and cuts it to 150 characters, reporting the original when it was too long.
public final class TextLimiter implements ValueMapper {
    private final ModulesInfo info;

    @Override
    public final Object map(Object value) {
        return limit((String) value);
    }

    /**
     * Null input returns null. A trimmed length of exactly 150 is returned as is. For 160
     * characters, the text is reported and its first 150 characters are returned.
     */
    public final String limit(String text) {
        String result = null;
        if (text != null) {
            String trimmed = TooltipPosition.trim((CharSequence) text).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 150) {
                    result = trimmed;
                }
                if (result == null) {
                    result = truncate(trimmed);
                }
            }
        }
        return result;
    }

    private final String truncate(String text) {
        String truncated = text.substring(0, 150);
        Intrinsics.checkNotNullExpressionValue(truncated, "");
        Reconnect.report(this.info, text);
        return truncated;
    }

    public TextLimiter(ModulesInfo reconnect) {
        Intrinsics.checkNotNullParameter(reconnect, "");
        this.info = reconnect;
    }
}
