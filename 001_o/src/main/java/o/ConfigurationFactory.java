/*
 * Builds a DefaultConfigurationHandler from a fresh ConfigurationCache, the locator's preferences
 * store and the companion defaults. provide delegates to create, so each call returns a new
 * handler with its own cache.
 */
package o;

import app.InstanceProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationFactory
implements InstanceProvider {
    @Override
    public Object provide() {
        return this.create();
    }

    public ConfigurationHandler create() {
        ConfigurationCache configurationCache = new ConfigurationCache();
        PreferencesStore preferencesStore = CoreServiceLocator.getPreferencesStore();
        // Throws if the locator yields no store, before the handler is built.
        Intrinsics.checkNotNullExpressionValue(preferencesStore, "");
        return new DefaultConfigurationHandler(configurationCache, preferencesStore, ConfigurationDefaults.Companion.getDefaults());
    }
}
