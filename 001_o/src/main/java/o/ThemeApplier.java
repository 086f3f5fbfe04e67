package o;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;

@Metadata(d1 = {"\u0000N\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0007J\u0018\u0010\u000b\u001a\u00020\u0006*\u0004\u0018\u00010\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0007J\u0018\u0010\u000f\u001a\u00020\u0006*\u0004\u0018\u00010\u00102\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0007J\u0018\u0010\u0011\u001a\u00020\u0006*\u0004\u0018\u00010\u00122\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0007J\u0018\u0010\u0013\u001a\u00020\u0006*\u0004\u0018\u00010\u00122\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0007J-\u0010\u0014\u001a\u00020\u0006*\u0004\u0018\u00010\u00122\b\u0010\u0015\u001a\u0004\u0018\u00010\u00162\u0006\u0010\u0017\u001a\u00020\u00042\u000b\u0010\u0018\u001a\u00070\u0004\u00a2\u0006\u0002\b\u0019H\u0002J\u0018\u0010\u001a\u001a\u00020\u0006*\u0004\u0018\u00010\u00122\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0007J\u0018\u0010\u001b\u001a\u00020\u0006*\u0004\u0018\u00010\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u001c"}, d2 = {"Lcom/instabug/library/util/ThemeApplier;", "", "()V", "DEFAULT_COLOR", "", "setViewBackground", "", "view", "Landroid/view/View;", "drawable", "Landroid/graphics/drawable/Drawable;", "applyCtaStyle", "Landroid/widget/Button;", "theme", "Lcom/instabug/library/model/IBGTheme;", "applyEditTextStyle", "Landroid/widget/EditText;", "applyPrimaryTextStyle", "Landroid/widget/TextView;", "applySecondaryTextStyle", "applyStyle", "font", "Landroid/graphics/Typeface;", "color", "style", "Lcom/instabug/library/model/IBGTheme$TextStyle;", "applyTitleStyle", "setScreenBackground", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class ThemeApplier {
    public static final int DEFAULT_COLOR = 0;
    public static final ThemeApplier INSTANCE = new ThemeApplier();

    private ThemeApplier() {
    }

    @JvmStatic
    public static final void applyPrimaryTextStyle(TextView textView, IBGTheme theme) {
        if (theme != null) {
            INSTANCE.applyStyle(textView, theme.getPrimaryFont(), theme.getPrimaryColor(), theme.getPrimaryStyle());
        }
    }

    @JvmStatic
    public static final void applySecondaryTextStyle(TextView textView, IBGTheme theme) {
        if (theme != null) {
            INSTANCE.applyStyle(textView, theme.getFont(), theme.getSecondaryColor(), theme.getTextStyle());
        }
    }

    @JvmStatic
    public static final void applyTitleStyle(TextView textView, IBGTheme theme) {
        if (theme != null) {
            INSTANCE.applyStyle(textView, theme.getFont(), theme.getTextColor(), theme.getTextStyle());
        }
    }

    @JvmStatic
    public static final void applyCtaStyle(Button button, IBGTheme theme) {
        if (button != null) {
            int defaultButtonColor = ThemeHolder.getTheme().getDefaultButtonColor();
            if (defaultButtonColor != -1) {
                button.setTextColor(defaultButtonColor);
            }
            if (theme != null) {
                Typeface font = theme.getButtonFont();
                if (font != null) {
                    button.setTypeface(font, theme.getButtonStyle());
                } else {
                    button.setTypeface(button.getTypeface(), theme.getButtonStyle());
                }
            }
        }
    }

    @JvmStatic
    public static final void applyEditTextStyle(EditText editText, IBGTheme theme) {
        if (editText == null) {
            return;
        }
        if (theme != null) {
            Typeface font = theme.getFont();
            if (font == null) {
                font = editText.getTypeface();
            }
            editText.setTypeface(font, theme.getTextStyle());
            if (theme.getPrimaryColor() != 0) {
                editText.setHintTextColor(theme.getPrimaryColor());
                Drawable background = editText.getBackground();
                background.setColorFilter(new PorterDuffColorFilter(theme.getPrimaryColor(), PorterDuff.Mode.SRC_IN));
            }
            if (theme.getTextColor() != 0) {
                editText.setTextColor(theme.getTextColor());
            }
        }
    }

    @JvmStatic
    public static final void setScreenBackground(View view, IBGTheme theme) {
        if (view == null) {
            return;
        }
        if (theme != null) {
            if (theme.getBackgroundColor() != 0) {
                theme = theme;
            } else {
                theme = null;
            }
            if (theme != null) {
                view.setBackgroundColor(theme.getBackgroundColor());
            }
        }
    }

    @JvmStatic
    public static final void setViewBackground(View view, Drawable drawable) {
        if (view != null) {
            if (drawable != null) {
                if (SdkVersionProvider.INSTANCE.getSdkVersion() >= 16) {
                    view.setBackground(drawable);
                } else {
                    view.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    private final void applyStyle(TextView textView, Typeface typeface, int color, int style) {
        Unit unit;
        if (textView != null) {
            if (typeface != null) {
                textView.setTypeface(typeface, style);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                textView.setTypeface(textView.getTypeface(), style);
            }
            if (color != 0) {
                textView.setTextColor(color);
            }
        }
    }
}
