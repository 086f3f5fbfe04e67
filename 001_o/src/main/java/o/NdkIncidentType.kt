/*
 * Describes the "ndk" incident type, whose enabled getter always returns true.
 */
package o

internal class NdkIncidentType : CalibrationDiagnosticEvent.IncidentType {
    override val key: String = "ndk"
    override val getter: () -> Boolean = AlwaysTrueSupplier
}
