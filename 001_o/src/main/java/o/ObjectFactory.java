/*
 * Builds or fetches shared collaborators through the single INSTANCE, with each instance method
 * working inside a synchronized block on this. createGlobalStateHolder is static and locks the
 * class object instead, so it does not exclude the instance methods. Every create method builds a
 * new object on each call with no caching. createDateFormat combines the results of
 * createRootDeserializer and createSettingsStore.
 */
package o;

import app.SettingsSource;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import java.util.concurrent.ThreadPoolExecutor;

public final class ObjectFactory {
    public static final ObjectFactory INSTANCE = new ObjectFactory();

    private ObjectFactory() {
    }

    public static final GlobalStateHolder createGlobalStateHolder() {
        GlobalStateHolder classLoader;
        synchronized (ObjectFactory.class) {
            classLoader = new GlobalStateHolder();
        }
        return classLoader;
    }

    public final FeatureSettings createFeatureSettings() {
        FeatureSettings b;
        synchronized (this) {
            b = new DefaultFeatureSettings();
        }
        return b;
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences gson;
        synchronized (this) {
            gson = PreferencesProvider.getPreferences();
        }
        return gson;
    }

    public final SettingsStore createSettingsStore() {
        DefaultSettingsStore analytics;
        synchronized (this) {
            SettingsSource eventList = SettingsSource.getInstance();
            // Throws if SettingsSource has no instance, rather than passing null into the store.
            Intrinsics.checkNotNullExpressionValue((Object) eventList, "");
            // getPreferences is called while this lock is held. Java monitors are reentrant, so
            // entering synchronized(this) again does not deadlock.
            analytics = new DefaultSettingsStore(eventList, getPreferences());
        }
        return analytics;
    }

    public final ThreadPoolExecutor getThreadPoolExecutor() {
        ThreadPoolExecutor executor;
        synchronized (this) {
            executor = ExecutorsRegistry.getInstance().getThreadPoolExecutor();
            Intrinsics.checkNotNullExpressionValue((Object) executor, "");
        }
        return executor;
    }

    public final ComponentRegistry createComponentRegistry() {
        ComponentRegistry gson;
        synchronized (this) {
            gson = new DefaultComponentRegistry();
        }
        return gson;
    }

    public final EventParser createEventParser() {
        EventParser session;
        synchronized (this) {
            session = new DefaultEventParser();
        }
        return session;
    }

    private final RootDeserializer createRootDeserializer() {
        synchronized (this) {
            return new DefaultRootDeserializer(new InstantiationHandler(), TypeRegistry.getInstance());
        }
    }

    public final DateFormatProvider createDateFormat() {
        synchronized (this) {
            // The nested synchronized calls run in argument order: the root deserializer is built
            // first, then a new settings store.
            return new DefaultDateFormatProvider(createRootDeserializer(), new MappingHandler(createSettingsStore()));
        }
    }
}
