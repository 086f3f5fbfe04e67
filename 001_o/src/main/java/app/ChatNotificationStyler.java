/*
 * Styles the views of an in-app chat notification. applyStyle loads an optional custom font once
 * and passes it to helpers that find the reply button, dismiss button, sender name, message text
 * and background layout by id, and style whichever of them exist. Colors and typefaces come from
 * the NotificationStyle held by SettingsManager. When no style is set, or a configured color is 0,
 * a color chosen by the current light or dark theme is used instead. A failure while loading the
 * font is caught and logged rather than thrown.
 */
package app;

import o.SdkLogger;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.Result;

public abstract class ChatNotificationStyler {
    /**
     * Reads the style again from the SettingsManager singleton on every call and may return null;
     * each caller handles null by falling back to defaults.
     */
    private static final NotificationStyle getNotificationStyle() {
        return SettingsManager.getInstance().getNotificationStyle();
    }

    // Picks the color matching the current Instabug color theme.
    private static final int pickThemeColor(int lightColor, int darkColor) {
        // Only the light theme value selects the first argument; any other theme value, not just
        // dark, yields the second.
        return ThemeSettings.getColorTheme() == com.instabug.library.InstabugColorTheme.InstabugColorThemeLight ? lightColor : darkColor;
    }

    // Returns the custom font when the feature is enabled and the font can be loaded, otherwise null.
    public static final Typeface getCustomFont(Context context) {
        // The feature flag is checked outside the try block, so only font loading is guarded. When
        // the flag is off, null is returned without touching the context.
        boolean customFontEnabled = FeatureSettings.isFeatureEnabled("CUSTOM_FONT");
        Typeface typeface = null;
        Object value = null;
        if (customFontEnabled) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                // A null context yields a null success rather than a failure, so nothing is logged
                // and null is returned.
                result = (context != null
                        ? FontLoader.loadFont(context, com.instabug.bug.R.font.instabug_custom_font) : null);
            }
            catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                // Any Throwable from loading is wrapped as a failure value so it can be inspected
                // below instead of escaping to applyStyle.
                result = (ResultUtils.createFailure(e));
            }

            // Logs only when the failure carries an exception; the caller still receives null in
            // that case.
            if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                SdkLogger.log("IBG-BR", "Chats notification view: custom font not overridden");
            }

            // Only a success result, possibly null, reaches the cast below; a failure leaves value
            // null.
            if (!(result instanceof Result.Failure)) {
                value = result;
            }

            typeface = (Typeface) value;
            value = typeface;
        }

        return typeface;
    }

    private static final void styleBackground(View view) {
        NotificationStyle style = getNotificationStyle();
        // The layout is optional; when the id is absent from the given view, nothing is colored.
        RelativeLayout layout = (RelativeLayout)view.findViewById(com.instabug.bug.R.id.instabug_notification_layout);
        if (layout != null) {
            // A configured background of 0 counts as unset, so a fully transparent color cannot be
            // requested through the style.
            int color = style != null && style.getBackgroundColor() != 0 ? style.getBackgroundColor() : ChatNotificationStyler.pickThemeColor(-1, -12434878);
            layout.setBackgroundColor(color);
        }
    }

    private static final void styleReplyButtonColors(Button button) {
        // The reply button always takes the primary color from SettingsManager and a fixed text
        // color, ignoring any NotificationStyle colors.
        setButtonBackgroundColor(button, SettingsManager.getInstance().getPrimaryColor());
        button.setTextColor(-1);
    }

    private static final Unit applyReplyButtonFont(Typeface typeface, Button button) {
        Unit result = null;
        NotificationStyle style = ChatNotificationStyler.getNotificationStyle();
        // With a style present, the style's button typeface wins and the custom font is only its
        // fallback. Without a style, only the custom font is set, with no text style; if that is
        // null too, the button is left unchanged and null is returned.
        if (style != null) {
            applyTypeface(button, style.getButtonTypeface(), style.getButtonTextStyle(), typeface);
            result = Unit.INSTANCE;
        }
        else {
            if (typeface != null) {
                button.setTypeface(typeface);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    private static final Unit styleDismissButton(View view, Typeface typeface) {
        Unit result = null;
        // Returns Unit only when the button exists, so a caller could tell whether styling
        // happened; applyStyle ignores this value.
        Button button = (Button)view.findViewById(com.instabug.bug.R.id.dismissButton);
        if (button != null) {
            ChatNotificationStyler.applyDismissButtonFont(typeface, button);
            ChatNotificationStyler.styleDismissButtonColors(button);
            result = Unit.INSTANCE;
        }

        return result;
    }

    private static final void styleSenderNameColor(TextView view) {
        NotificationStyle style = getNotificationStyle();
        // The null-or-zero test is written the other way round here but keeps the same rule: a
        // missing style or a color of 0 means the theme color is used.
        int color = style == null || style.getSenderNameColor() == 0 ? ChatNotificationStyler.pickThemeColor(-11908534, -1) : style.getSenderNameColor();
        view.setTextColor(color);
    }

    private static final Unit applySenderNameFont(Typeface typeface, TextView view) {
        Unit result = null;
        NotificationStyle style = ChatNotificationStyler.getNotificationStyle();
        if (style != null) {
            ChatNotificationStyler.applyTypeface(view, style.getSenderNameTypeface(), style.getSenderNameTextStyle(), typeface);
            result = Unit.INSTANCE;
        }
        else {
            if (typeface != null) {
                view.setTypeface(typeface);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    /**
     * A null view is ignored. The font is loaded once here and shared by the four text helpers,
     * while the background step needs no font. Each step targets a different child id, so their
     * order does not change the result.
     */
    public static final void applyStyle(View view) {
        if (view != null) {
            Typeface typeface = ChatNotificationStyler.getCustomFont(view.getContext());
            ChatNotificationStyler.styleReplyButton(view, typeface);
            ChatNotificationStyler.styleDismissButton(view, typeface);
            ChatNotificationStyler.styleSenderName(view, typeface);
            ChatNotificationStyler.styleMessage(view, typeface);
            ChatNotificationStyler.styleBackground(view);
        }
    }

    private static final void styleDismissButtonColors(Button button) {
        // The dismiss button uses fixed background and text colors regardless of the style or the
        // theme.
        setButtonBackgroundColor(button, -1);
        button.setTextColor(-6579301);
    }

    private static final void setButtonBackgroundColor(Button button, int color) {
        // setBackgroundTintList is available from API level 21. Older devices instead multiply the
        // color into the button's current background drawable, which must be non-null there.
        if (DeviceInfo.INSTANCE.getSdkVersion() >= 21) {
            button.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        else {
            button.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    private static final Unit applyDismissButtonFont(Typeface typeface, Button button) {
        Unit result = null;
        NotificationStyle style = ChatNotificationStyler.getNotificationStyle();
        if (style != null) {
            ChatNotificationStyler.applyTypeface(button, style.getButtonTypeface(), style.getButtonTextStyle(), typeface);
            result = Unit.INSTANCE;
        }
        else {
            if (typeface != null) {
                button.setTypeface(typeface);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    private static final Unit styleReplyButton(View view, Typeface typeface) {
        Unit result = null;
        Button button = (Button)view.findViewById(com.instabug.bug.R.id.replyButton);
        if (button != null) {
            ChatNotificationStyler.applyReplyButtonFont(typeface, button);
            ChatNotificationStyler.styleReplyButtonColors(button);
            result = Unit.INSTANCE;
        }

        return result;
    }

    private static final Unit styleSenderName(View view, Typeface typeface) {
        Unit result = null;
        TextView textView = (TextView)view.findViewById(com.instabug.bug.R.id.senderNameTextView);
        if (textView != null) {
            ChatNotificationStyler.applySenderNameFont(typeface, textView);
            ChatNotificationStyler.styleSenderNameColor(textView);
            result = Unit.INSTANCE;
        }

        return result;
    }

    private static final Unit applyMessageFont(TextView view, Typeface typeface) {
        Unit result = null;
        NotificationStyle style = ChatNotificationStyler.getNotificationStyle();
        if (style != null) {
            ChatNotificationStyler.applyTypeface(view, style.getMessageTypeface(), style.getMessageTextStyle(), typeface);
            result = Unit.INSTANCE;
        }
        else {
            if (typeface != null) {
                view.setTypeface(typeface);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    // Uses the styled typeface, else the fallback, else the view's current one.
    private static final void applyTypeface(TextView view, Typeface typeface, int textStyle, Typeface fallback) {
        Typeface chosen;
        if (typeface != null) {
            chosen = typeface;
        }
        else {
            chosen = fallback;
        }

        if (chosen == null) {
            chosen = view.getTypeface();
        }

        // Example: with a bold textStyle, no style typeface and no custom font, the view keeps its
        // current typeface but is switched to bold.
        view.setTypeface(chosen, textStyle);
    }

    private static final Unit styleMessage(View view, Typeface typeface) {
        Unit result = null;
        TextView textView = (TextView)view.findViewById(com.instabug.bug.R.id.senderMessageTextView);
        if (textView != null) {
            ChatNotificationStyler.applyMessageFont(textView, typeface);
            ChatNotificationStyler.styleMessageColor(textView);
            result = Unit.INSTANCE;
        }

        return result;
    }

    private static final void styleMessageColor(TextView view) {
        NotificationStyle style = getNotificationStyle();
        // The message color follows the same rule that 0 means unset, with its own pair of theme
        // fallbacks.
        view.setTextColor(style != null && style.getMessageColor() != 0
                ? style.getMessageColor() : ChatNotificationStyler.pickThemeColor(-7697777, -2631721));
    }
}
