/*
 * Lazily builds three helpers on one shared DependencyProvider; each write resets the serializer
 * first, then gives the order to the sort helper and the value to the type helper.
 */
package o

internal class SerializationConverter(private val property: DependencyProvider = DependencyProvider.defaultInstance()) {

    private val serializer by lazy {
        Serializer(property)
    }
    private val sort by lazy {
        SerializationSort(property)
    }
    private val type by lazy {
        SerializationType(property)
    }

    fun write(order: Int, value: String) {
        serializer.reset()
        sort.setOrder(order)
        type.setValue(value)
    }
}
