/*
 * Logs the failure carried by a Kotlin Result and can swap that failure for a fallback. logFailure
 * joins message with the exception's message, passes the text with the error to
 * ErrorReporter.wrapMessage, then logs the same text with the tag through LogHelper. It returns
 * the result unchanged. reportFailure returns fallback instead whenever the result is a failure.
 * The Default variants fill in omitted arguments from a bit mask.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

public abstract class ResultLogging {
   public static Object reportFailureDefault(Object result, Object fallback, String message, boolean withCause, String tag, int mask, Object marker) {
      // Bits in mask select the default values of the omitted arguments
      if((mask & 4) != 0) {
         withCause = false;
      }

      if((mask & 8) != 0) {
         tag = "IBG-Core";
      }

      return reportFailure(result, fallback, message, withCause, tag);
   }

   public static final Object reportFailure(Object result, Object fallback, String message, boolean withCause, String tag) {
      Intrinsics.checkNotNullParameter((Object)message, "");
      Intrinsics.checkNotNullParameter((Object)tag, "");
      Object logged = logFailure(result, message, withCause, tag);
      // logFailure returns the same result object, so this checks the original for failure. A
      // success passes through as is.
      if((logged instanceof Result.Failure ? ((Result.Failure) logged).exception : null) != null) {
         logged = fallback;
      }

      return logged;
   }

   public static Object logFailureDefault(Object result, String message, boolean withCause, String tag, int mask, Object marker) {
      // Bits in mask select the default values of the omitted arguments
      if((mask & 2) != 0) {
         withCause = false;
      }

      if((mask & 4) != 0) {
         tag = "IBG-Core";
      }

      return logFailure(result, message, withCause, tag);
   }

   public static final Object logFailure(Object result, String message, boolean withCause, String tag) {
      Intrinsics.checkNotNullParameter((Object)message, "");
      Intrinsics.checkNotNullParameter((Object)tag, "");
      Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if(error != null) {
         StringBuilder builder = (new StringBuilder()).append(message);
         String errorMessage = error.getMessage();
         String text;
         // When the exception message is null nothing is appended, so the text is just message.
         if(errorMessage == null) {
            text = "";
         } else {
            text = errorMessage;
         }

         ErrorReporter.wrapMessage(error, builder.append(text).toString());
      }

      Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
      if(failure != null) {
         StringBuilder builder = (new StringBuilder()).append(message);
         String errorMessage = failure.getMessage();
         StringBuilder full = builder;
         if(errorMessage != null) {
            full = builder.append(errorMessage);
         }

         String text = full.toString();
         Throwable cause;
         // The exception goes into the log entry only when withCause is set, and it defaults to
         // false.
         if(withCause) {
            cause = failure;
         } else {
            cause = null;
         }

         LogHelper.logWithCause(text, cause, tag);
      }

      return result;
   }
}
