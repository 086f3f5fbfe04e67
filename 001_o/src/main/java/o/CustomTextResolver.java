/*
 * Resolves display text for a placeholder key. A custom placeholder from CoreSettings wins when it
 * is non-blank. Otherwise the text falls back to a caller-supplied default or to a localized
 * string resource.
 */
package o;

import android.content.Context;

import com.instabug.library.InstabugCustomTextPlaceHolder;

public class CustomTextResolver {
    public static String getText(InstabugCustomTextPlaceHolder.Key key, String defaultText) {
        InstabugCustomTextPlaceHolder customTextPlaceHolder = CoreSettings.getInstance().getCustomPlaceHolders();
        if (customTextPlaceHolder == null) {
            return defaultText;
        }

        String text = customTextPlaceHolder.get(key);

        // Whitespace-only custom text counts as unset, so a placeholder of "  " still yields
        // defaultText.
        if (text == null || text.trim().equals("")) {
            return defaultText;
        }

        return text;
    }

    public static String getText(Context context, InstabugCustomTextPlaceHolder.Key key, int idRes) {
        // Stays the empty string when there is no usable placeholder and context is null.
        String message = "";
        InstabugCustomTextPlaceHolder customTextPlaceHolder = CoreSettings.getInstance().getCustomPlaceHolders();
        String placeHolderText = customTextPlaceHolder != null ? customTextPlaceHolder.get(key) : null;
        if (placeHolderText != null && !placeHolderText.trim().isEmpty()) {
            message = placeHolderText;
        } else if (context != null){
            message = LocalizedStringProvider.getString(LocaleProvider.getLocale(context), idRes, context);
        }
        return message;
    }
}
