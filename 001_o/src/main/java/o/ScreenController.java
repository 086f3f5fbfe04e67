/*
 * Declares a titled screen that opens with a string or attaches, each with an Activity and Looper,
 * and releases.
 */
package o;

import android.app.Activity;
import android.os.Looper;

public interface ScreenController {
  String getTitle();
  
  void open(String paramString, Activity paramActivity, Looper paramLooper);
  
  void attach(Activity paramActivity, Looper paramLooper);
  
  void release();
}
