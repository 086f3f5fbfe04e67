/*
 * Mirrors the platform's haptic feedback constants and maps the newer ones to older values on
 * earlier SDKs. resolveSdkValue returns NO_HAPTICS unchanged and leaves every value alone on API
 * 34 and later. Below that level it replaces TOGGLE_ON through SEGMENT_FREQUENT_TICK (21 to 27)
 * with CONTEXT_CLICK, CLOCK_TICK or LONG_PRESS.
 */
package o;

import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class HapticFeedbackConstantsCompat {

   public static final int CLOCK_TICK = 4;
   /**
    * bounds of the feedback constant range: LONG_PRESS 0 through SEGMENT_FREQUENT_TICK 27.
    */
   static final int MAX_FEEDBACK_CONSTANT = 27;
   public static final int KEYBOARD_PRESS = 3;
   public static final int SEGMENT_FREQUENT_TICK = 27;
   public static final int REJECT = 17;
   public static final int TEXT_HANDLE_MOVE = 9;
   public static final int SEGMENT_TICK = 26;
   public static final int CONTEXT_CLICK = 6;
   public static final int CONFIRM = 16;
   public static final int DRAG_START = 25;
   static final int MIN_FEEDBACK_CONSTANT = 0;
   public static final int VIRTUAL_KEY = 1;
   public static final int GESTURE_END = 13;
   public static final int GESTURE_START = 12;
   public static final int GESTURE_THRESHOLD_DEACTIVATE = 24;
   public static final int GESTURE_THRESHOLD_ACTIVATE = 23;
   public static final int LONG_PRESS = 0;
   public static final int KEYBOARD_RELEASE = 7;
   /**
    * same value as KEYBOARD_PRESS, so the two are interchangeable.
    */
   public static final int KEYBOARD_TAP = 3;
   /**
    * NO_HAPTICS -1 lies below MIN_FEEDBACK_CONSTANT 0, and resolveSdkValue returns it at once
    * without checking the SDK.
    */
   public static final int NO_HAPTICS = -1;
   public static final int TOGGLE_ON = 21;
   public static final int VIRTUAL_KEY_RELEASE = 8;
   /**
    * a flag, not a feedback type, so sharing value 1 with VIRTUAL_KEY does not clash.
    */
   public static final int FLAG_IGNORE_VIEW_SETTING = 1;
   public static final int TOGGLE_OFF = 22;


   /**
    * The class holds only constants and a static helper, and the private constructor blocks
    * instances.
    */
   private HapticFeedbackConstantsCompat() {}

   // below API 34 the newer feedback constants fall back to older equivalents
   static int resolveSdkValue(int feedbackConstant) {
      if(feedbackConstant == -1) {
         return -1;
      }

      // UPSIDE_DOWN_CAKE is API 34, so this remapping runs only on API 33 and below.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         // e.g. TOGGLE_ON 21 becomes CONTEXT_CLICK 6 and DRAG_START 25 becomes LONG_PRESS 0; other
         // values pass through.
         switch(feedbackConstant) {
         // GESTURE_THRESHOLD_ACTIVATE 23 and SEGMENT_TICK 26 get the same mapping as TOGGLE_ON.
         case 21:
         case 23:
         case 26:
            feedbackConstant = 6;
            break;
         // TOGGLE_OFF 22, GESTURE_THRESHOLD_DEACTIVATE 24 and SEGMENT_FREQUENT_TICK 27 all become
         // CLOCK_TICK 4.
         case 22:
         case 24:
         case 27:
            feedbackConstant = 4;
            break;
         case 25:
            feedbackConstant = 0;
            break;
         default:
            break;
         }
      }

      return feedbackConstant;
   }

   /**
    * source retention: checked at compile time only, not kept in class files.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface HapticFeedbackType {}

   /**
    * This annotation is also discarded after compilation, since its retention is SOURCE.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface HapticFeedbackFlags {}
}
