/*
 * Static front for android.os.Trace that can't be instantiated. Synchronous sections call Trace
 * directly, while the enabled check, async sections and counters go through the nested Impl, which
 * in turn calls Trace directly.
 */
package o;

import android.os.Trace;

import java.lang.reflect.Method;

@Deprecated
public final class TraceCompat {
	private static Method beginAsyncSectionMethod;
	private static Method endAsyncSectionMethod;
	private static Method isEnabledMethod;
	private static final String TAG = "TraceCompat";
	private static Method setCounterMethod;
	private static long traceCounter;

	/**
	 * Trace.isEnabled and the async and counter calls need API level 29 or higher. No version
	 * check is made before them.
	 */
	public static boolean isEnabled() {
		return Impl.isEnabled();
	}

	/**
	 * beginSection and endSection must be paired on the same thread.
	 */
	public static void beginSection(String str) {
		Trace.beginSection(str);
	}

	/**
	 * Ends the most recent section begun on this thread.
	 */
	public static void endSection() {
		Trace.endSection();
	}

	/**
	 * Async sections are matched by both name and cookie. The end call must pass the same pair as
	 * the begin call.
	 */
	public static void beginAsyncSection(String str, int i) {
		Impl.beginAsyncSection(str, i);
	}

	public static void endAsyncSection(String str, int i) {
		Impl.endAsyncSection(str, i);
	}

	/**
	 * Sets a named counter in the trace; for example, setCounter("queue", 5) shows 5 until the
	 * next call with that name.
	 */
	public static void setCounter(String str, int i) {
		// The int is widened to long for the platform call.
		Impl.setCounter(str, (long) i);
	}

	private TraceCompat() {
	}

	/**
	 * Holds the calls that go through a separate path from the synchronous section calls above.
	 */
	static class Impl {
		private Impl() {
		}

		static boolean isEnabled() {
			return Trace.isEnabled();
		}

		static void endAsyncSection(String str, int i) {
			Trace.endAsyncSection(str, i);
		}

		static void beginAsyncSection(String str, int i) {
			Trace.beginAsyncSection(str, i);
		}

		static void setCounter(String str, long j) {
			Trace.setCounter(str, j);
		}
	}
}
