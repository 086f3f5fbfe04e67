/*
 * Singleton factory that builds the parts of screen loading from services fetched through the
 * service locator, checking each dependency is non-null before passing it on. The loaders and
 * filters from the public create methods are new on each call. The main screen loader is built
 * lazily and cached in a static field, guarded by a recheck under a lock object obtained from the
 * locator. On platforms whose SDK level is below 16 no screen loader is built and null is
 * returned. Every executor is requested from the locator under the same name.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ScreenLoaderFactory {
    /**
     * Written only inside the synchronized block and only with a non-null loader; read without the
     * lock as a fast path.
     */
    private static ScreenLoader cachedLoader;
    public static final ScreenLoaderFactory INSTANCE = new ScreenLoaderFactory();

    private ScreenLoaderFactory() {
    }

    public final ResultLoader createResultLoader() {
        ResultRegistry resultRegistry = ServiceLocator.getResultRegistry();
        // checkNotNull throws a NullPointerException when the locator returns null, so a missing
        // service fails here rather than later inside the loader.
        Intrinsics.checkNotNull(resultRegistry, "");
        ViewTreeOwners viewTreeOwners = ServiceLocator.getViewTreeOwners();
        Intrinsics.checkNotNull(viewTreeOwners, "");
        return new DefaultResultLoader(resultRegistry, viewTreeOwners);
    }

    public final LocaleLoader createLocaleLoader() {
        Executor executor = getExecutor();
        Intrinsics.checkNotNull(executor, "");
        // A fresh LocaleHolder is made on each call, so separately created locale loaders do not
        // share one through this factory.
        LocaleHolder localeHolder = new LocaleHolder();
        ResultRegistry resultRegistry = ServiceLocator.getResultRegistry();
        Intrinsics.checkNotNull(resultRegistry, "");
        ViewTreeOwners viewTreeOwners = ServiceLocator.getViewTreeOwners();
        Intrinsics.checkNotNull(viewTreeOwners, "");
        return new DefaultLocaleLoader(executor, localeHolder, resultRegistry, viewTreeOwners);
    }

    public final ValueFilter createLocaleFilter() {
        return new LocaleFilter();
    }

    public final ValueFilter createPatternFilter() {
        ResultRegistry resultRegistry = ServiceLocator.getResultRegistry();
        Intrinsics.checkNotNull(resultRegistry, "");
        ViewTreeOwners viewTreeOwners = ServiceLocator.getViewTreeOwners();
        Intrinsics.checkNotNull(viewTreeOwners, "");
        return new PatternFilter(resultRegistry, viewTreeOwners);
    }

    public final ErrorLoader createErrorLoader() {
        ResultRegistry resultRegistry = ServiceLocator.getResultRegistry();
        Intrinsics.checkNotNull(resultRegistry, "");
        ErrorState errorState = ServiceLocator.getErrorState();
        Intrinsics.checkNotNull(errorState, "");
        Executor executor = getExecutor();
        Intrinsics.checkNotNull(executor, "");
        ViewTreeOwners viewTreeOwners = ServiceLocator.getViewTreeOwners();
        Intrinsics.checkNotNull(viewTreeOwners, "");
        return new ErrorLoader(resultRegistry, errorState, executor, viewTreeOwners);
    }

    /**
     * An SDK level of 15 or lower counts as legacy; 16 and above do not.
     */
    private final boolean isLegacyDevice() {
        return DeviceInfo.VERSION.getSdkInt() < 16;
    }

    private final Executor getExecutor() {
        return ServiceLocator.getExecutor("screen-loading-executor");
    }

    public static final ScreenLoader getScreenLoader() {
        ScreenLoader screenLoader;
        // Fast path: once a loader has been cached it is returned without taking the lock.
        ScreenLoader current = cachedLoader;
        if (current == null) {
            Class lockObject = ServiceLocator.getLockObject();
            Intrinsics.checkNotNull(lockObject, "");
            synchronized (lockObject) {
                // Rechecks under the lock so that two threads passing the first check together
                // build only one loader.
                screenLoader = cachedLoader;
                if (screenLoader == null) {
                    ScreenLoaderFactory screenLoaderFactory = INSTANCE;
                    if (screenLoaderFactory.isLegacyDevice()) {
                        screenLoader = null;
                    } else {
                        screenLoader = screenLoaderFactory.createScreenLoader();
                    }
                    // A null result on a legacy platform is not cached, so each later call takes
                    // the lock and checks the SDK level again.
                    if (screenLoader != null) {
                        cachedLoader = screenLoader;
                    }
                }
            }
            // When another thread cached a loader first, this is that cached loader; on a legacy
            // platform it is null.
            return screenLoader;
        }
        return current;
    }

    /**
     * Collects the shared services, fresh helper objects and the time zone the provider reports at
     * build time; only getScreenLoader calls this, and only while nothing is cached.
     */
    private final ScreenLoader createScreenLoader() {
        ResultRegistry resultRegistry = ServiceLocator.getResultRegistry();
        Intrinsics.checkNotNull(resultRegistry, "");
        Executor executor = getExecutor();
        Intrinsics.checkNotNull(executor, "");
        IdValueProperty idValueProperty = IdValueProperty.create();
        Intrinsics.checkNotNull(idValueProperty, "");
        ConfigPattern configPattern = new ConfigPattern();
        ShapeConfig shapeConfig = new ShapeConfig();
        TimeZoneInfo timeZone = TimeZoneProvider.INSTANCE.getTimeZone();
        EqualityHelper equalityHelper = new EqualityHelper();
        ErrorState errorState = ServiceLocator.getErrorState();
        Intrinsics.checkNotNull(errorState, "");
        ViewTreeOwners viewTreeOwners = ServiceLocator.getViewTreeOwners();
        Intrinsics.checkNotNull(viewTreeOwners, "");
        return new DefaultScreenLoader(resultRegistry, executor, idValueProperty, configPattern, shapeConfig, timeZone, equalityHelper, errorState, viewTreeOwners, new HistoryTracker(), new DefaultTimeZone());
    }
}
