/*
 * Reads the locator's provider on every call and casts its value to ProvidedComponent, which
 * throws if the type differs.
 */
package o

object EnumDeserializerFactory : NullaryFunction {

    private val deserializer: ProvidedComponent
        get() = ServiceLocator.getProvider(ServiceLocator.INSTANCE).get() as ProvidedComponent

    override fun invoke() = create()

    fun create(): ProvidedComponent {
        return deserializer
    }
}
