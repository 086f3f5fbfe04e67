/*
 * Creates an ActivityUiHelper for an activity and UI handler, passing both arguments through
 * Checks.checkNotNull first.
 */
package app;

import o.Checks;

import android.app.Activity;

public final class DefaultUiHelperFactory implements UiHelperFactory {
   @Override
   public ActivityUiHelper create(Activity activity, ActivityUiHelper.UiHandler uiHandler) {
      Checks.checkNotNull(activity, "");
      Checks.checkNotNull(uiHandler, "");
      return new ActivityUiHelper(activity, uiHandler);
   }
}
