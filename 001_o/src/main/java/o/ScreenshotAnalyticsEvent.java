package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d2 = {"Lcom/instabug/library/screenshot/analytics/AnalyticsEvent;", "", "<init>", "()V", "a", "b", "ScreenshotEvent", "Lcom/instabug/library/screenshot/analytics/AnalyticsEvent$a;", "Lcom/instabug/library/screenshot/analytics/AnalyticsEvent$b;", "Lcom/instabug/library/screenshot/analytics/AnalyticsEvent$ScreenshotEvent;", "instabug-core_defaultUiRelease"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b6\u0018\u00002\u00020\u0001:\u0003\u0004\u0005\u0006B\t\b\u0004\u00a2\u0006\u0004\b\u0002\u0010\u0003\u0082\u0001\u0003\u0007\b\t\u00a8\u0006\n", k = 1, mv = {1, 8, 0})
public abstract class ScreenshotAnalyticsEvent {
    private ScreenshotAnalyticsEvent() {
    }

    public ScreenshotAnalyticsEvent(jc marker) {
        this();
    }

    public static abstract class ScreenshotEvent extends ScreenshotAnalyticsEvent {
        private ScreenshotEvent() {
            super(null);
        }

        public ScreenshotEvent(jc marker) {
            this();
        }

        @Metadata(d2 = {"Lcom/instabug/library/screenshot/analytics/AnalyticsEvent$ScreenshotEvent$OnConfigurationChanged;", "Lcom/instabug/library/screenshot/analytics/AnalyticsEvent$ScreenshotEvent;", "()V", "instabug-core_defaultUiRelease"}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", k = 1, mv = {1, 8, 0}, xi = 48)
        public static final class OnConfigurationChanged extends ScreenshotEvent {
            public static final OnConfigurationChanged INSTANCE = new OnConfigurationChanged();

            private OnConfigurationChanged() {
                super(null);
            }
        }

        public static final class OnCaptureFinished extends ScreenshotEvent {
            public static final OnCaptureFinished INSTANCE = new OnCaptureFinished();

            private OnCaptureFinished() {
                super(null);
            }
        }

        public static final class OnCaptureStarted extends ScreenshotEvent {
            public static final OnCaptureStarted INSTANCE = new OnCaptureStarted();

            private OnCaptureStarted() {
                super(null);
            }
        }
    }

    public static final class ErrorEvent extends ScreenshotAnalyticsEvent {
        private final String name;
        private final Throwable throwable;

        public ErrorEvent(String name, Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "");
            this.name = name;
            this.throwable = throwable;
        }

        public final String getName() {
            return this.name;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }
    }

    public static final class SimpleEvent extends ScreenshotAnalyticsEvent {
        public static final SimpleEvent INSTANCE = new SimpleEvent();

        private SimpleEvent() {
            super(null);
        }
    }
}
