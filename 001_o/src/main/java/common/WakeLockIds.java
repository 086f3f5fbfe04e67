/*
 * Builds a wake lock id string from the process id and the lock's identity hash, with an optional
 * tag appended.
 */
package common;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

@Deprecated
public class WakeLockIds {
   public static String buildUniqueId(PowerManager.WakeLock wakeLock, String timeout) {
      long procId = (long)Process.myPid();
      long wakeLockId = (long)System.identityHashCode(wakeLock);
      // A null or empty argument becomes an empty tag; otherwise the argument itself is the tag.
      String tag = true == TextUtils.isEmpty(timeout) ? "" : timeout;
      // The process id goes into the high 32 bits, with the identity hash ORed into the low bits.
      // For example, pid 5 and hash 9 give 21474836489, and a tag of "abc" makes the result
      // "21474836489abc".
      timeout = String.valueOf(procId << 32 | wakeLockId);
      return (new StringBuilder(timeout.length() + String.valueOf(tag).length())).append(timeout).append(tag).toString();
   }
}
