/*
 * Computes a text size as a percentage of the base size from ScreenUtils. The percentage depends
 * on the requested type, on whether the device is a tablet and on whether it is in landscape, and
 * the result is then scaled by the user's font scale from the configuration.
 */
package o;

import android.app.Activity;

public abstract class TextSizeCalculator
{
  public static int getTextSize(Activity paramActivity, com.instabug.survey.ui.g paramType)
  {
    int i = ScreenUtils.getBaseSize(paramActivity);
    int j;
    switch (paramType)
    {
    case PRIMARY:
      if (DeviceUtils.isTablet(paramActivity))
      {
        if (OrientationUtils.isLandscape(paramActivity))
        {
          j = 60;
          break;
        }
        j = 45;
        break;
      }
      if (OrientationUtils.isLandscape(paramActivity))
      {
        j = 75;
        break;
      }
      j = 52;
      break;
    case SECONDARY:
      if (DeviceUtils.isTablet(paramActivity))
      {
        j = 80;
        break;
      }
      if (OrientationUtils.isLandscape(paramActivity))
      {
        j = 95;
        break;
      }
      j = 88;
      break;
    // Any other type checks orientation before tablet, unlike PRIMARY; all four combinations are
    // still covered, so the order changes only which call runs first.
    default:
      if (OrientationUtils.isLandscape(paramActivity))
      {
        if (DeviceUtils.isTablet(paramActivity))
        {
          j = 40;
          break;
        }
        j = 45;
        break;
      }
      if (DeviceUtils.isTablet(paramActivity))
      {
        j = 25;
        break;
      }
      j = 38;
      break;
    }
    // Integer math truncates before scaling, e.g. base 1000 with PRIMARY on a phone in portrait
    // gives 1000*52/100 = 520, a font scale of 1.5 makes 780, and the final cast also truncates.
    int k = i * j / 100;
    float f = paramActivity.getResources().getConfiguration().fontScale;
    return (int)(f * k);
  }
}
