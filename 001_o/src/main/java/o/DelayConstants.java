package o;

import kotlinx.coroutines.internal.Symbol;

@KotlinMetadata(strings = {"CLOSED_EMPTY", "Lkotlinx/coroutines/internal/Symbol;", "DISPOSED_TASK",
        "MAX_DELAY_NS", "", "MAX_MS", "MS_TO_NS", "SCHEDULE_COMPLETED", "", "SCHEDULE_DISPOSED", "SCHEDULE_OK",
        "delayNanosToMillis", "timeNanos", "delayToNanos", "timeMillis", "Queue", "T",
        "Lkotlinx/coroutines/internal/LockFreeTaskQueueCore;", "kotlinx-coroutines-core"}, data = "\0 \n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0018\u0002\n\0\u001a\u0010\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\u0004H\0\u001a\u0010\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u0004H\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0007\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\t\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\n\u001a\u00020\bX\u0082T\u00a2\u0006\u0002\n\0*\u001e\b\u0002\u0010\u000f\u001a\u0004\b\0\u0010\u0010\"\b\u0012\u0004\u0012\u0002H\u00100\u00112\b\u0012\u0004\u0012\u0002H\u00100\u0011\u00a8\u0006\u0012", kind = 2, version = {1,
        8, 0}, flags = 48)
public final class DelayConstants {
	private final static long MS_TO_NS = 1_000_000L;

	private final static long MAX_DELAY_NS = Long.MAX_VALUE / 2;

	private final static long MAX_MS = Long.MAX_VALUE / MS_TO_NS;

	private final static int SCHEDULE_OK = 0;
	private final static int SCHEDULE_COMPLETED = 1;
	private final static int SCHEDULE_DISPOSED = 2;
	private final static Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
	private final static Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

	public static final Symbol getRemovedTask() {
		return REMOVED_TASK;
	}

	public static final Symbol getClosedEmpty() {
		return CLOSED_EMPTY;
	}

	public static final long nanosToMillis(long timeNanos) {
		return timeNanos / MS_TO_NS;
	}

	// Non-positive delays map to zero; delays too large to convert saturate at Long.MAX_VALUE.
	public static final long millisToNanos(long timeMillis) {
		return timeMillis > 0L ? (timeMillis >= MAX_MS ? Long.MAX_VALUE : timeMillis * MS_TO_NS) : 0L;
	}

}
