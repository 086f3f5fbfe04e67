/*
 * Tells whether an activity is a DefaultPrettyPrinterNopIndenter; a null activity yields false.
 */
package o;

import android.app.Activity;

public abstract class JsonView {
  public static boolean isEligible(Activity activity) {
    return activity instanceof DefaultPrettyPrinterNopIndenter;
  }
}
