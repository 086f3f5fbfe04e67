/*
 * Styles a bold Button from a size code and a colour-scheme code, choosing its background
 * drawable, tint, text colour and label from resources. Styling happens only when setup is called
 * after construction. An unknown code throws IllegalStateException partway through, after some
 * properties are already set.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

public final class ThemedButton
  extends Button
{
  public ThemedButton(Context context, AttributeSet attrs) {
    super(context, attrs, android.R.attr.buttonStyle);  
 }
  
  /**
   * Maps scheme 0 to the first value, 1 to the second and 2 to the third. Any other code throws.
   */
  private static final int selectColor(int cst, int colorLight, int colorDark, int colorDisabled)
  {
    switch (cst) {
    case 0: 
      return colorLight;
    case 1: 
      return colorDark;
    case 2: 
      return colorDisabled;
    }
    throw new IllegalStateException("Unknown color scheme: " + cst);
  }
  
  public final void setup(Resources resources, int size, int colorScheme)
  {
    setTypeface(Typeface.DEFAULT_BOLD);
    setTextSize(14.0F);
    float scale = resources.getDisplayMetrics().density;
    // Converts 48dp to pixels, rounded to nearest: density 2.0 gives 96.5, so 96; density 1.5
    // gives 72.5, so 72.
    int minSizePx = (int) (48.0F * scale + 0.5F);
    setMinHeight(minSizePx);
    setMinWidth(minSizePx);
    int normalBackground = selectColor(colorScheme, 
      ButtonResources.drawable.iconPrimary, 
      ButtonResources.drawable.iconSecondary, 
      ButtonResources.drawable.iconSecondary);
    
    int pressedBackground = selectColor(colorScheme, 
      ButtonResources.drawable.standardPrimary, 
      ButtonResources.drawable.standardSecondary, 
      ButtonResources.drawable.standardSecondary);
    
    // Sizes 0 and 1 take the standard drawables and size 2 keeps the icon drawable, so scheme 1
    // with size 2 yields iconSecondary.
    int backgroundSelection = normalBackground;
    switch (size) {
    case 0: 
    case 1: 
      backgroundSelection = pressedBackground;
      break;
    case 2: 
      break;
    default: 
      throw new IllegalStateException("Unknown button size: " + size);
    }
    
    Drawable bg = DrawableTinting.wrap(resources.getDrawable(backgroundSelection));
    
    DrawableTinting.setTintList(bg, resources.getColorStateList(ButtonResources.color.
      buttonTint));
    // SRC_ATOP colours only the drawable's opaque pixels and keeps its transparency.
    DrawableTinting.setTintMode(bg, PorterDuff.Mode.SRC_ATOP);
    setBackgroundDrawable(bg);
    
    int textColorResId = selectColor(colorScheme, 
      ButtonResources.color.textPrimary, 
      ButtonResources.color.textSecondary, 
      ButtonResources.color.textSecondary);
    ColorStateList textColor = resources.getColorStateList(textColorResId);
    setTextColor(NullChecks.checkNotNull(textColor));
    // Sizes 0 and 1 get different labels, while size 2 shows no text.
    switch (size) {
    case 0: 
      setText(resources.getString(ButtonResources.string.standardLabel));
      break;
    case 1: 
      setText(resources.getString(ButtonResources.string.wideLabel));
      break;
    case 2: 
      setText(null);
      break;
    default: 
      throw new IllegalStateException("Unknown button size: " + size);
    }
    // Removes any transformation the button style applies, such as all-caps, so labels appear
    // exactly as written.
    setTransformationMethod(null);
    // Text is left-aligned only when DeviceTraits reports it; otherwise the style's gravity stays.
    if (DeviceTraits.needsLeftGravity(getContext())) {
      // Gravity.CENTER_VERTICAL | Gravity.LEFT
      setGravity(19);
    }
  }
}
