/*
 * Builds a DefaultConfigurationHandler around the shared configuration provider from
 * CrashServices.
 */
package o

class ConfigurationHandlerLambda : () -> DefaultConfigurationHandler {
    override fun invoke(): DefaultConfigurationHandler {
        return DefaultConfigurationHandler(CrashServices.configurationProvider())
    }
}
