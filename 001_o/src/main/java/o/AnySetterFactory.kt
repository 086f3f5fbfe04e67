/*
 * Supplies the single shared SharedSetting.INSTANCE object whenever it is invoked.
 */
package o

object AnySetterFactory : NullaryFunction {

    override fun invoke() = create()

    fun create() = SharedSetting.INSTANCE
}
