package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.limitation.RateLimitedFeature;

import java.util.Arrays;

@Metadata(d2 = {"Lcom/instabug/library/networkv2/limitation/RateLimiter;", "M",
        "Lcom/instabug/library/networkv2/limitation/RateLimitationSettings;", "T", "", "", "logFeatureIsRateLimited",
        "()V", "reset", "", "throwable", "obj", "", "inspect", "(Ljava/lang/Throwable;Ljava/lang/Object;)Z",
        "applyIfPossible", "(Ljava/lang/Object;)Z", "settings",
        "Lcom/instabug/library/networkv2/limitation/RateLimitationSettings;", "Lkotlin/Function1;",
        "onLimitationApplied", "Lkotlin/jvm/functions/Function1;",
        "Lcom/instabug/library/networkv2/limitation/RateLimitedFeature;", "feature",
        "Lcom/instabug/library/networkv2/limitation/RateLimitedFeature;", "<init>",
        "(Lcom/instabug/library/networkv2/limitation/RateLimitationSettings;Lkotlin/jvm/functions/Function1;Lcom/instabug/library/networkv2/limitation/RateLimitedFeature;)V",
        "a", "instabug-core_defaultUiRelease"}, d1 = "\08\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0*\u0004\b\0\u0010\u0001*\n\b\u0001\u0010\u0003 \0*\u00020\u00022\u00020\u0004:\u0001\u001bB/\u0012\u0006\u0010\u0011\u001a\u00028\u0001\u0012\u0012\u0010\u0014\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u00050\u0013\u0012\n\b\u0002\u0010\u0017\u001a\u0004\u0018\u00010\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u000f\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\b\u001a\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\u0007J\u001d\u0010\r\u001a\u00020\f2\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u000b\u001a\u00028\0\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u000f\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00028\0\u00a2\u0006\u0004\b\u000f\u0010\u0010R\u0014\u0010\u0011\u001a\u00028\u00018\bX\u0088\u0004\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R \u0010\u0014\u001a\u000e\u0012\u0004\u0012\u00028\0\u0012\u0004\u0012\u00020\u00050\u00138\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0017\u001a\u0004\u0018\u00010\u00168\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001c", k = 1, mv = {1,
        8, 0})
public final class RateLimiter<M, T extends RateLimitationSettings> {
    private final T settings;
    private final UnaryFunction<M, UnitResult> onLimitationApplied;
    private final RateLimitedFeature feature;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final RateLimiter create(RateLimitedFeature rateLimitedFeature, UnaryFunction function1) {
            Intrinsics.checkNotNullParameter(rateLimitedFeature, "");
            Intrinsics.checkNotNullParameter(function1, "");
            DefaultRateLimitationSettings defaultRateLimitationSettings = new DefaultRateLimitationSettings(rateLimitedFeature);
            return new RateLimiter<>(defaultRateLimitationSettings, function1, rateLimitedFeature);
        }
    }

    public RateLimiter(T t, UnaryFunction<? super M, UnitResult> function1, RateLimitedFeature rateLimitedFeature) {
        Intrinsics.checkNotNullParameter(t, "");
        Intrinsics.checkNotNullParameter(function1, "");
        this.settings = t;
        this.onLimitationApplied = (UnaryFunction<M, UnitResult>) function1;
        this.feature = rateLimitedFeature;
    }

    // Bit 4 of the mask makes the feature default to null
    public RateLimiter(RateLimitationSettings rateLimitationSettings, UnaryFunction function1, RateLimitedFeature rateLimitedFeature, int i, UtilityHolder constructorMarker) {
        this((T) rateLimitationSettings, function1, (i & 4) != 0 ? null : rateLimitedFeature);
    }

    private final void logFeatureIsRateLimited() {
        RateLimitedFeature rateLimitedFeature;
        if (this.feature != null && (rateLimitedFeature = this.feature) != null) {
            String format = String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", Arrays.copyOf(new Object[]{rateLimitedFeature.JNIDtsCfgAndr_getNativeLibPath()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            SdkLogger.e("IBG-Core", format);
        }
    }

    public final void reset() {
        this.settings.setLastLimitedAt(0L);
        this.settings.setRetryAfter(0);
    }

    public final boolean applyIfPossible(M m) {
        if (this.settings.isAllowed()) {
            this.settings.setLastLimitedAt(RateLimitStates.rejected());
            return false;
        }
        this.onLimitationApplied.invoke(m);
        logFeatureIsRateLimited();
        return true;
    }

    public final boolean inspect(Throwable th, M m) {
        Intrinsics.checkNotNullParameter(th, "");
        if (!(th instanceof RateLimitedException)) {
            return false;
        }
        this.settings.setRetryAfter(((RateLimitedException) th).JNIDtsCfgAndr_getApkName());
        this.onLimitationApplied.invoke(m);
        logFeatureIsRateLimited();
        return true;
    }
}
