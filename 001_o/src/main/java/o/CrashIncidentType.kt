/*
 * Describes the "crash" incident type, which is enabled when crash reporting is enabled.
 */
package o

internal class CrashIncidentType : CalibrationDiagnosticEvent.IncidentType {
    override val key: String = "crash"
    override val getter: () -> Boolean = CrashEnabledSupplier
}
