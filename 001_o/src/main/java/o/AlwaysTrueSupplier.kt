/*
 * Supplies a function that returns true whenever it is invoked.
 */
package o

internal object AlwaysTrueSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
