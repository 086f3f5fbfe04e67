/*
 * Serializes and deserializes float arrays through ArrayHelper, passing the base class's typeRef
 * and arraySerializer. One Buffer per instance is reused across serialize calls.
 */
package o;

public class TypeBase extends ArraySerializerBase<ObjectArraySerializer> {
    private final ArrayHelper.Buffer buffer = new ArrayHelper.Buffer();

    @Override
    public void deserialize(SerializerProvider serializerProvider) {
        // The array that was read goes into both result and value, so later steps see the same
        // object in either field.
        serializerProvider.result = serializerProvider.value = ArrayHelper.read(serializerProvider.input, typeRef, arraySerializer);
    }

    @Override
    public void serialize(SerializerProvider serializerProvider) {
        // Only the element at the provider's index is written, together with the serializer's
        // enabled and reversed flags.
        int index = serializerProvider.index;
        ObjectArraySerializer serializer = this.arraySerializer;
        boolean enabled = serializer.enabled;
        boolean reversed = serializer.reversed;
        float value = serializer.values.get(index);
        ArrayHelper.write(serializerProvider, this.arraySerializer, this.typeRef, enabled, reversed, value, this.buffer);
    }

    public TypeBase() {
        super(ObjectArraySerializer.class);
    }
}
