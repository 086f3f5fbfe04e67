package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

@Metadata(d2 = {"Lcom/instabug/apm/model/EventTimeMetricCapture;", "", "()V", "nanoTime",
        "", "timeStampMillis", "getDurationMicroStartingFrom", "other", "getDurationMillisStartingFrom",
        "getDurationNanoFrom", "getMicroTime", "getNanoTime", "getTimeStampMicro", "getTimeStampMillis",
        "instabug-apm_defaultUiRelease"}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\n\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\0J\u000e\u0010\b\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\0J\u000e\u0010\t\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\0J\b\u0010\n\u001a\u00020\u0004H\u0016J\b\u0010\u000b\u001a\u00020\u0004H\u0016J\b\u0010\f\u001a\u00020\u0004H\u0016J\b\u0010\r\u001a\u00020\u0004H\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e", k = 1, mv = {1,
        8, 0}, xi = 48)
public class EventTimeMetricCapture {
    private final long nanoTime = System.nanoTime();
    private final long timeStampMillis = System.currentTimeMillis();

    public long getMicroTime() {
        return this.nanoTime / 1000;
    }

    public long getNanoTime() {
        return this.nanoTime;
    }

    public long getTimeStampMicro() {
        return this.timeStampMillis * 1000;
    }

    public long getTimeStampMillis() {
        return this.timeStampMillis;
    }

    public final long getDurationNanoFrom(EventTimeMetricCapture eventTimeMetricCapture) {
        Intrinsics.checkNotNullParameter(eventTimeMetricCapture, "");
        return this.nanoTime - eventTimeMetricCapture.nanoTime;
    }

    public final long getDurationMillisStartingFrom(EventTimeMetricCapture eventTimeMetricCapture) {
        Intrinsics.checkNotNullParameter(eventTimeMetricCapture, "");
        return TimeUnit.NANOSECONDS.toMillis(getDurationNanoFrom(eventTimeMetricCapture));
    }

    public final long getDurationMicroStartingFrom(EventTimeMetricCapture eventTimeMetricCapture) {
        Intrinsics.checkNotNullParameter(eventTimeMetricCapture, "");
        return TimeUnit.NANOSECONDS.toMicros(getDurationNanoFrom(eventTimeMetricCapture));
    }
}
