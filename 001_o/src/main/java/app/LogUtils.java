/*
 * Kotlin-style helpers that build error text, log warnings, and run a function on one receiver
 * while catching anything it throws. Each run helper returns either the function's value or a
 * kotlin Result.Failure that holds the Throwable, so callers must test for failure themselves.
 * runOrLogError sends failures to InternalErrorReporter and logs them as errors. runOrLogVerbose
 * only writes a verbose line. The $default variants fill omitted arguments from a bit mask.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import o.SdkLogger;

import kotlin.ResultKt;

import kotlin.Result;


public final class LogUtils {
    /**
     * With a prefix, gives prefix plus exception message, so "Load failed: " and "timeout" give
     * "Load failed: timeout", and a null exception message adds nothing. With a null prefix, gives
     * only the exception message, or "" when that is null.
     */
    public static final String constructErrorMessage(String errorMessage, Throwable e) {
        String str;
        String message;
        Intrinsics.checkNotNull(e, "");
        if (errorMessage != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(errorMessage);
            if (e.getMessage() == null) {
                message = "";
            } else {
                message = e.getMessage();
            }
            sb.append(message);
            str = sb.toString();
            String str2 = str;
            if (str2 != null) {
                return str2;
            }
        }
        String fallbackMessage = e.getMessage();
        if (fallbackMessage == null) {
            return "";
        }
        str = fallbackMessage;
        return str;
    }

    /**
     * Mask bit 2 replaces the tag with "IBG-Core"; the last argument is unused.
     */
    public static void logWarning(String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "IBG-Core";
        }
        logWarning(str, str2);
    }

    public static final void logWarning(String $this$logWarning, String tag) {
        Intrinsics.checkNotNull((Object) $this$logWarning, "");
        Intrinsics.checkNotNull((Object) tag, "");
        SdkLogger.warn(tag, $this$logWarning);
    }

    public static Object runOrLogError$default(Object obj, String str, String str2, UnaryFunction function, int i, Object obj2) {
        // Bit 1 defaults the log tag to "IBG-Core" and bit 2 clears the error prefix, so the
        // message is just the exception's own text.
        if ((i & 1) != 0) {
            str = "IBG-Core";
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        Intrinsics.checkNotNull((Object) str, "");
        Intrinsics.checkNotNull(function, "");
        // Catching Throwable also traps Errors, which are then reported rather than rethrown.
        try {
            Result.Companion companion = Result.Companion;
            obj2 = (function.invoke(obj));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj2 = (ResultKt.createFailure(th));
        }
        Throwable e = (obj2 instanceof Result.Failure ? ((Result.Failure) obj2).exception : null);
        if (e != null) {
            String message = constructErrorMessage(str2, e);
            InternalErrorReporter.report(e, message);
            SdkLogger.error(str, message, e);
        }
        return obj2;
    }

    /**
     * The returned Object is either the function's result or a Result.Failure; a null function
     * result is returned as null.
     */
    public static final <T1, T2> Object runOrLogError(T1 $this$runOrLogError, String str, String errorMessage, UnaryFunction<? super T1, ? extends T2> function) {
        Intrinsics.checkNotNull((Object) str, "");
        Intrinsics.checkNotNull(function, "");
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = (function.invoke($this$runOrLogError));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        Throwable e = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        // Each failure is both sent to InternalErrorReporter and logged with the Throwable under
        // the given tag.
        if (e != null) {
            String message = constructErrorMessage(errorMessage, e);
            InternalErrorReporter.report(e, message);
            SdkLogger.error(str, message, e);
        }
        return obj;
    }

    /**
     * On failure only the given message is logged, under the fixed "IBG-Core" tag; the Throwable
     * is neither logged nor reported.
     */
    public static final <V1, V2> Object runOrLogVerbose(V1 $this$runOrLogVerbose, String message, UnaryFunction<? super V1, ? extends V2> function) {
        Intrinsics.checkNotNull((Object) message, "");
        Intrinsics.checkNotNull(function, "");
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = (function.invoke($this$runOrLogVerbose));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        if ((obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null) != null) {
            SdkLogger.verbose("IBG-Core", message);
        }
        return obj;
    }
}
