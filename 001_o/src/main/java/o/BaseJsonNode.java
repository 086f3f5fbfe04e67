/*
 * Builds a fixed set of chip styling values from one style resource. The constructor first
 * converts a few sp and dp defaults to whole pixels for the current display. It then reads
 * attributes of ChipStyleable.Attr.styleable from that style with getResourceId, getColor,
 * getDimensionPixelSize and getDimension, and wraps the results in IconSpec, ColorSpec,
 * ResourceColorSpec and PaddingSpec objects. Every field is final and set only in the constructor,
 * so the ChipStyleSource getters just return stored values and need no call order beyond
 * construction. Some reads serve only as fallbacks for a later read and never reach a field
 * themselves.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Only getChipIconTintResId and getChipActiveColor are left non-final, so a subclass can override
 * those two getters and no others.
 */
public class BaseJsonNode implements ChipStyleSource {

    /**
     * The style resource passed in, kept so getStyleResId can report which style all other values
     * were read from.
     */
    private final int styleResId;

    // Icons
    private final int chipIconResId;
    /**
     * Like the other resource-id fields, this falls back to a ChipStyleable.Default id when the
     * style does not set the attribute.
     */
    private final int chipStartIconResId;
    private final int chipEndIconResId;
    /**
     * Every IconSpec field is built in the constructor as a PaddedIconSpec from a color, a flag
     * and a pixel size.
     */
    private final IconSpec chipCloseIcon;
    private final IconSpec chipStartIcon;
    private final IconSpec chipIcon;

    // Icon alternates
    private final IconSpec chipCheckedIcon;
    private final IconSpec chipSelectedIcon;
    private final IconSpec chipDisabledIcon;
    private final IconSpec chipTouchIcon;
    private final IconSpec chipHoverIcon;
    private final IconSpec chipPressedIcon;
    private final IconSpec chipActivatedIcon;
    private final IconSpec chipErrorIcon;
    /**
     * Typed as IconSpec and built as a PaddedIconSpec, the same way as the icon fields above it.
     */
    private final IconSpec chipEndPadding;
    private final IconSpec chipStartPadding;
    private final IconSpec chipEndIcon;
    private final IconSpec chipOverlayIcon;

    // Colors
    private final ResourceColorSpec chipTextColor;
    /**
     * Each ResourceColorSpec field pairs a pixel size read from the style with a color, except
     * chipSelectedColor, which gets the constants 1.0f and Color.TRANSPARENT.
     */
    private final ResourceColorSpec chipPressedColor;
    private final ResourceColorSpec chipFocusedColor;
    private final ResourceColorSpec chipCloseColor;
    private final ResourceColorSpec chipSelectedColor;
    private final ResourceColorSpec chipActiveColor;
    /**
     * Every ColorSpec field holds a SolidColorSpec around a single color read from the style.
     */
    private final ColorSpec chipCheckedColor;
    private final ResourceColorSpec rippleColor;
    private final ColorSpec chipDisabledColor;
    private final ColorSpec chipBackgroundColor;
    private final ColorSpec chipBorderColor;
    private final ColorSpec chipStrokeColor;
    private final ColorSpec chipCloseBorder;
    private final ColorSpec chipHoverColor;
    private final ColorSpec chipErrorColor;
    private final ColorSpec chipFocusedBorder;
    private final ColorSpec chipDisabledBorder;

    // Padding
    private final PaddingSpec chipPadding;

    // Icon sizes
    private final float chipIconSize;
    /**
     * These sizes come from getDimension as floats, so unlike the int pixel sizes they keep
     * fractional pixels.
     */
    private final float chipCloseIconSize;
    /**
     * Falls back to ChipStyleable.Default.defaultEndIconResId, the same default that
     * chipEndIconResId uses.
     */
    private final int chipIconTintResId;

    /**
     * All resource reading happens here, so the theme of context must be able to resolve styleId;
     * later getters never touch resources.
     */
    public BaseJsonNode(Context context, int styleId) {
        this.styleResId = styleId;

        // Defaults (sp and dp converted to px)
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // applyDimension scales sp by the display's scaled density and Math.round gives whole
        // pixels; at a scaled density of 2.0, 18sp becomes 36px, 12sp becomes 24px and 16sp
        // becomes 32px.
        int defaultEndPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, displayMetrics));
        int defaultStartPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, displayMetrics));
        int defaultIconSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, displayMetrics));
        // dp values scale by density alone; at density 2.625, 1dp is 2.625 and rounds to 3px, 2dp
        // is 5.25 and rounds to 5px, and 15dp is 39.375 and rounds to 39px.
        int defaultStrokeWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        // This and the next line both compute 2dp, so defaultStartPadInt and defaultEndPadInt
        // always hold the same pixel value.
        int defaultStartPadInt = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
        int defaultEndPadInt = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics));
        int defaultChipPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics));

        // Reads the listed attributes from style styleId, resolved against this theme; every read
        // below passes its own default, which is returned when the style leaves that attribute
        // unset.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(styleId, ChipStyleable.Attr.styleable);

        // Icon resources
        chipIconResId = styledAttributes.getResourceId(ChipStyleable.Attr.iconAttr, ChipStyleable.Default.defaultIconResId);
        chipStartIconResId = styledAttributes.getResourceId(ChipStyleable.Attr.startIconAttr, ChipStyleable.Default.defaultStartIconResId);
        chipEndIconResId = styledAttributes.getResourceId(ChipStyleable.Attr.endIconAttr, ChipStyleable.Default.defaultEndIconResId);
        chipIconTintResId = styledAttributes.getResourceId(ChipStyleable.Attr.iconTintAttr, ChipStyleable.Default.defaultEndIconResId);

        // Core theme attributes — read with defaults
        int paddingValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.paddingAttr, defaultStrokeWidth);
        // A default of 0 is the ARGB value of Color.TRANSPARENT, so every color read with 0 as
        // default yields transparent when unset.
        int strokeColor = styledAttributes.getColor(ChipStyleable.Attr.strokeColorAttr, 0);
        int backgroundColor = styledAttributes.getColor(ChipStyleable.Attr.backgroundColorAttr, 0);
        int startPadValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.startPaddingAttr, defaultStartPadding);
        int endPadValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.endPaddingAttr, defaultEndPadding);
        int textColor = styledAttributes.getColor(ChipStyleable.Attr.textColorAttr, Color.BLACK);

        // Ripple color with fallback
        int rippleColorValue = styledAttributes.getColor(ChipStyleable.Attr.rippleColorAttr, Color.BLACK);
        int fallbackRippleColor = styledAttributes.getColor(ChipStyleable.Attr.fallbackRippleColorAttr, rippleColorValue);

        // Disabled with fallback chain
        int disabledColorValue = styledAttributes.getColor(ChipStyleable.Attr.disabledColorAttr, Color.BLACK);
        int disabledFallback = styledAttributes.getColor(ChipStyleable.Attr.disabledFallbackAttr, disabledColorValue);

        int checkedColorValue = styledAttributes.getColor(ChipStyleable.Attr.checkedColorAttr, 0);
        int selectedColorValue = styledAttributes.getColor(ChipStyleable.Attr.selectedColorAttr, Color.BLACK);
        int activatedColorValue = styledAttributes.getColor(ChipStyleable.Attr.activatedColorAttr, Color.BLACK);
        int pressedColorValue = styledAttributes.getColor(ChipStyleable.Attr.pressedColorAttr, Color.BLACK);
        int focusedColorValue = styledAttributes.getColor(ChipStyleable.Attr.focusedColorAttr, 0);
        // Defaults to the 16sp pixel size, which on a display with scaled density 2.0 is 32px.
        int iconSizeValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.iconSizeAttr, defaultIconSize);
        int hoverColorValue = styledAttributes.getColor(ChipStyleable.Attr.hoverColorAttr, Color.BLACK);

        int startIconSizeValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.startIconSizeAttr, defaultIconSize);
        int errorColorValue = styledAttributes.getColor(ChipStyleable.Attr.errorColorAttr, Color.BLACK);

        int touchColorValue = styledAttributes.getColor(ChipStyleable.Attr.touchColorAttr, Color.BLACK);
        int closeColorValue = styledAttributes.getColor(ChipStyleable.Attr.closeColorAttr, 0);
        int closeBorderValue = styledAttributes.getColor(ChipStyleable.Attr.closeBorderAttr, Color.BLACK);

        int activeColorValue = styledAttributes.getColor(ChipStyleable.Attr.activeColorAttr, Color.BLACK);
        int checkedBorderValue = styledAttributes.getColor(ChipStyleable.Attr.checkedBorderAttr, Color.BLACK);
        // The same constant is also the default for accentColorValue and overlayBgColorValue, and
        // the base of the default for accentAltBorderValue.
        int dividerColorValue = styledAttributes.getColor(ChipStyleable.Attr.dividerColorAttr, 0xFF008000);
        // The same constant is also the default for accentAltColorValue and the base of the
        // default for alertBorderValue.
        int alertColorValue = styledAttributes.getColor(ChipStyleable.Attr.alertColorAttr, 0xFFFF0000);
        int tintColorValue = styledAttributes.getColor(ChipStyleable.Attr.tintColorAttr, 0);
        int rippleAltColorValue = styledAttributes.getColor(ChipStyleable.Attr.rippleAltColorAttr, 0);
        int accentColorValue = styledAttributes.getColor(ChipStyleable.Attr.accentColorAttr, 0xFF008000);
        int accentAltColorValue = styledAttributes.getColor(ChipStyleable.Attr.accentAltColorAttr, 0xFFFF0000);
        // Both defaults are computed by ColorUtils.withAlpha from the constants used above with
        // 0.8f as second argument, and are computed even when the style sets the attribute.
        int accentAltBorderValue = styledAttributes.getColor(ChipStyleable.Attr.accentAltBorderAttr, ColorUtils.withAlpha(0xFF008000, 0.8f));
        int alertBorderValue = styledAttributes.getColor(ChipStyleable.Attr.alertBorderAttr, ColorUtils.withAlpha(0xFFFF0000, 0.8f));

        int overlayColorValue = styledAttributes.getColor(ChipStyleable.Attr.overlayColorAttr, Color.WHITE);
        int overlayPaddingValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.overlayPaddingAttr, defaultStrokeWidth);
        int overlayTextColorValue = styledAttributes.getColor(ChipStyleable.Attr.overlayTextColorAttr, Color.WHITE);
        int overlayBorderValue = styledAttributes.getColor(ChipStyleable.Attr.overlayBorderAttr, Color.BLACK);
        // Falls back to startIconSizeValue, giving the chain overlayIconSizeAttr, then
        // startIconSizeAttr, then 16sp in pixels.
        int overlayIconSizeValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.overlayIconSizeAttr, startIconSizeValue);
        int overlayBgColorValue = styledAttributes.getColor(ChipStyleable.Attr.overlayBgAttr, 0xFF008000);
        int overlayColorAltValue = styledAttributes.getColor(ChipStyleable.Attr.overlayIconAttr, Color.WHITE);
        // Despite the endPaddingAltAttr read, the default is the 16sp icon size, not one of the
        // padding defaults.
        int overlayEndPaddingValue = styledAttributes.getDimensionPixelSize(ChipStyleable.Attr.endPaddingAltAttr, defaultIconSize);
        // Falls back to errorColorValue, giving the chain overlayAltAttr, then errorColorAttr,
        // then Color.BLACK.
        int overlayErrorColorValue = styledAttributes.getColor(ChipStyleable.Attr.overlayAltAttr, errorColorValue);

        // The inner getDimension is evaluated first as an argument, giving the chain
        // chipIconSizeAttr, then chipIconSizeDefaultAttr, then 20.0f; that 20.0f is used as raw
        // pixels with no sp or dp scaling, so it is 20 on every density.
        chipIconSize = styledAttributes.getDimension(ChipStyleable.Attr.chipIconSizeAttr,
                styledAttributes.getDimension(ChipStyleable.Attr.chipIconSizeDefaultAttr, 20.0f));
        // The same two-step chain, ending in 10.0f raw pixels that are not scaled for density.
        chipCloseIconSize = styledAttributes.getDimension(ChipStyleable.Attr.closeIconSizeAttr,
                styledAttributes.getDimension(ChipStyleable.Attr.closeIconSizeDefaultAttr, 10.0f));

        // Populate fields
        chipBackgroundColor = new SolidColorSpec(strokeColor);
        chipIcon = new PaddedIconSpec(backgroundColor, false, paddingValue, null);
        // rippleColor and chipTextColor share textColor and differ only in using the start or end
        // padding size.
        rippleColor = new ResourceColorSpec(startPadValue, textColor);
        chipTextColor = new ResourceColorSpec(endPadValue, textColor);
        // chipStartIcon and chipCloseIcon receive the results of the two fallback chains above,
        // each with the 1dp pixel value.
        chipStartIcon = new PaddedIconSpec(fallbackRippleColor, false, defaultStrokeWidth, null);
        chipCloseIcon = new PaddedIconSpec(disabledFallback, false, defaultStrokeWidth, null);
        chipStrokeColor = new SolidColorSpec(checkedColorValue);
        chipStartPadding = new PaddedIconSpec(selectedColorValue, false, defaultStartPadInt, null);
        // chipCheckedIcon and chipEndPadding both use activatedColorValue with a 2dp size, so they
        // hold equal settings in separate objects.
        chipCheckedIcon = new PaddedIconSpec(activatedColorValue, false, defaultEndPadInt, null);
        chipEndPadding = new PaddedIconSpec(activatedColorValue, false, defaultStartPadInt, null);
        chipBorderColor = new SolidColorSpec(focusedColorValue);
        chipEndIcon = new PaddedIconSpec(pressedColorValue, false, defaultStartPadInt, null);
        // Reads nothing from the style, so chipSelectedColor is the same for every styleId.
        chipSelectedColor = new ResourceColorSpec(1.0f, Color.TRANSPARENT);

        chipPressedColor = new ResourceColorSpec(iconSizeValue, hoverColorValue);
        chipFocusedColor = new ResourceColorSpec(startIconSizeValue, errorColorValue);
        // The true flag goes only to the touch, disabled, hover, error and overlay icons; every
        // other PaddedIconSpec gets false.
        chipTouchIcon = new PaddedIconSpec(closeBorderValue, true, defaultStrokeWidth, null);

        chipCheckedColor = new SolidColorSpec(closeColorValue);
        chipDisabledIcon = new PaddedIconSpec(touchColorValue, true, defaultStrokeWidth, null);
        chipDisabledColor = new SolidColorSpec(checkedBorderValue);
        chipPressedIcon = new PaddedIconSpec(activeColorValue, false, defaultStrokeWidth, null);
        chipSelectedIcon = new PaddedIconSpec(dividerColorValue, false, defaultStrokeWidth, null);
        chipActivatedIcon = new PaddedIconSpec(alertColorValue, false, defaultStrokeWidth, null);
        chipDisabledBorder = new SolidColorSpec(tintColorValue);
        chipFocusedBorder = new SolidColorSpec(rippleAltColorValue);

        chipHoverIcon = new PaddedIconSpec(accentColorValue, true, defaultStrokeWidth, null);
        chipErrorIcon = new PaddedIconSpec(accentAltColorValue, true, defaultStrokeWidth, null);
        chipErrorColor = new SolidColorSpec(accentAltBorderValue);
        chipHoverColor = new SolidColorSpec(alertBorderValue);
        // Besides chipIcon, this is the only icon whose size comes from a style attribute rather
        // than a computed dp default.
        chipOverlayIcon = new PaddedIconSpec(overlayColorValue, true, overlayPaddingValue, null);
        chipCloseColor = new ResourceColorSpec(overlayIconSizeValue, overlayTextColorValue);
        chipCloseBorder = new SolidColorSpec(overlayBorderValue);
        // ChipPaddingSpec receives two colors, each followed by a pixel size: 1dp after the
        // overlayIconAttr color and 15dp after the overlayBgAttr color.
        chipPadding = new ChipPaddingSpec(overlayColorAltValue, defaultStrokeWidth, overlayBgColorValue, defaultChipPadding);
        chipActiveColor = new ResourceColorSpec(overlayEndPaddingValue, overlayErrorColorValue);
    }

    @Override
    public final int getStyleResId() {
        return this.styleResId;
    }

    @Override
    public final int getChipIconResId() {
        return this.chipIconResId;
    }

    @Override
    public final int getChipStartIconResId() {
        return this.chipStartIconResId;
    }

    @Override
    public final int getChipEndIconResId() {
        return this.chipEndIconResId;
    }

    @Override
    public final float getChipIconSize() {
        return this.chipIconSize;
    }

    @Override
    public final float getChipCloseIconSize() {
        return this.chipCloseIconSize;
    }

    /**
     * Not final, so a subclass may return a different tint resource id than the one read in the
     * constructor.
     */
    @Override
    public int getChipIconTintResId() {
        return this.chipIconTintResId;
    }

    @Override
    public final IconSpec getChipCloseIcon() {
        return this.chipCloseIcon;
    }

    /**
     * Returns the same chipCloseIcon object as getChipCloseIcon, so the two getters can never
     * differ.
     */
    @Deprecated
    @Override
    public final IconSpec getChipCloseIconAlt() {
        return this.chipCloseIcon;
    }

    @Override
    public final IconSpec getChipIcon() {
        return this.chipIcon;
    }

    @Override
    public final IconSpec getChipStartIcon() {
        return this.chipStartIcon;
    }

    /**
     * Returns the same chipStartIcon object as getChipStartIcon.
     */
    @Deprecated
    @Override
    public final IconSpec getChipStartIconAlt() {
        return this.chipStartIcon;
    }

    @Override
    public final ResourceColorSpec getRippleColor() {
        return this.rippleColor;
    }

    @Override
    public final ResourceColorSpec getChipTextColor() {
        return this.chipTextColor;
    }

    @Override
    public final ResourceColorSpec getChipPressedColor() {
        return this.chipPressedColor;
    }

    @Override
    public final PaddingSpec getChipPadding() {
        return this.chipPadding;
    }

    @Override
    public final ColorSpec getChipStrokeColor() {
        return this.chipStrokeColor;
    }

    @Override
    public final IconSpec getChipStartPadding() {
        return this.chipStartPadding;
    }

    @Override
    public final IconSpec getChipEndPadding() {
        return this.chipEndPadding;
    }

    @Override
    public final ColorSpec getChipBackgroundColor() {
        return this.chipBackgroundColor;
    }

    @Override
    public final ColorSpec getChipBorderColor() {
        return this.chipBorderColor;
    }

    @Override
    public final ResourceColorSpec getChipFocusedColor() {
        return this.chipFocusedColor;
    }

    @Override
    public final ResourceColorSpec getChipCloseColor() {
        return this.chipCloseColor;
    }

    @Override
    public final IconSpec getChipEndIcon() {
        return this.chipEndIcon;
    }

    @Override
    public final ResourceColorSpec getChipSelectedColor() {
        return this.chipSelectedColor;
    }

    @Override
    public final IconSpec getChipCheckedIcon() {
        return this.chipCheckedIcon;
    }

    @Override
    public final ColorSpec getChipCheckedColor() {
        return this.chipCheckedColor;
    }

    @Override
    public final ColorSpec getChipCloseBorder() {
        return this.chipCloseBorder;
    }

    @Override
    public final IconSpec getChipSelectedIcon() {
        return this.chipSelectedIcon;
    }

    /**
     * Not final, unlike the other color getters, so a subclass can replace the value built from
     * overlayEndPaddingValue and overlayErrorColorValue.
     */
    @Override
    public ResourceColorSpec getChipActiveColor() {
        return this.chipActiveColor;
    }

    @Override
    public final IconSpec getChipDisabledIcon() {
        return this.chipDisabledIcon;
    }

    @Override
    public final IconSpec getChipTouchIcon() {
        return this.chipTouchIcon;
    }

    @Override
    public final ColorSpec getChipDisabledColor() {
        return this.chipDisabledColor;
    }

    @Override
    public final IconSpec getChipHoverIcon() {
        return this.chipHoverIcon;
    }

    @Override
    public final IconSpec getChipPressedIcon() {
        return this.chipPressedIcon;
    }

    @Override
    public final IconSpec getChipActivatedIcon() {
        return this.chipActivatedIcon;
    }

    @Override
    public final ColorSpec getChipFocusedBorder() {
        return this.chipFocusedBorder;
    }

    @Override
    public final ColorSpec getChipHoverColor() {
        return this.chipHoverColor;
    }

    @Override
    public final ColorSpec getChipDisabledBorder() {
        return this.chipDisabledBorder;
    }

    @Override
    public final ColorSpec getChipErrorColor() {
        return this.chipErrorColor;
    }

    @Override
    public final IconSpec getChipErrorIcon() {
        return this.chipErrorIcon;
    }

    @Override
    public final IconSpec getChipOverlayIcon() {
        return this.chipOverlayIcon;
    }
}
