/*
 * Creates a new NdkIncidentType each time the function is invoked.
 */
package o

internal object NdkIncidentTypeSupplier : () -> NdkIncidentType {
    override fun invoke(): NdkIncidentType {
        return NdkIncidentType()
    }
}
