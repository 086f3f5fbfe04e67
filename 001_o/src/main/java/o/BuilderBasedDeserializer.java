/*
 * Singleton that holds one shared NamingStrategy. setNamingStrategy stores it and
 * getVisibilityChecker reads it, and both lock on the single instance, so a reader sees a
 * completed store. Each store also logs a tag: the primary tag for a Resolved strategy, or the
 * fallback tag for one matching the default type.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class BuilderBasedDeserializer implements ContextualDeserializer {
    private static volatile NamingStrategy cachedStrategy;
    public static final BuilderBasedDeserializer INSTANCE = new BuilderBasedDeserializer();

    private BuilderBasedDeserializer() {
    }

    private final void logPrimaryTag() {
        Diagnostics.log(AppConfig.settings.tags.primary);
    }

    private final void checkInstance(NamingStrategy instance) {
        if (instance instanceof NamingStrategy.Resolved) {
            logPrimaryTag();
        } else if (Preconditions.isEqual(instance, NamingStrategy.DEFAULT.type)) {
            logFallbackTag();
        }
    }

    @Override
    public VisibilityChecker getVisibilityChecker() {
        synchronized (this) {
            // A strategy that is not Resolved, including none stored yet, makes this return null.
            NamingStrategy instance = cachedStrategy;
            if (instance instanceof NamingStrategy.Resolved) {
                return ((NamingStrategy.Resolved) instance).getVisibilityChecker();
            } else {
                return null;
            }
        }
    }

    private final void logFallbackTag() {
        Diagnostics.log(AppConfig.settings.fallback.tag);
    }

    @Override
    public void setNamingStrategy(final NamingStrategy instance) {
        // Throws NullPointerException on null before the lock is taken, so null is never stored
        // here.
        Intrinsics.checkNotNull(instance, "");
        synchronized (this) {
            cachedStrategy = instance;
            INSTANCE.checkInstance(instance);

            Unit unit = Unit.INSTANCE;
        }
    }
}
