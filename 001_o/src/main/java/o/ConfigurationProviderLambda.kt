/*
 * Creates a DefaultConfigurationProvider from application-context preferences plus
 * SettingsSources, serving as a lazy initializer in CrashServices.
 */
package o

class ConfigurationProviderLambda : () -> DefaultConfigurationProvider {
    override fun invoke(): DefaultConfigurationProvider {
        return DefaultConfigurationProvider(
            ContextPreferences(AppContextHolder.getApplicationContext()),
            SettingsSources.create()
        )
    }
}
