/*
 * Reports whether crash reporting is enabled by asking the crashes configuration provider.
 */
package o

internal object CrashEnabledSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return CrashesLocator.configurationProvider().isCrashReportingEnabled()
    }
}
