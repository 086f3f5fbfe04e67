/*
 * Supplies a SelfReferencedSerializer, built from the inherited entry, as both the key type and
 * the value serializer.
 */
package o;

public class ReferenceSerializer extends ArraySerializerBase {

    @Override
    protected KeyTypeDescriptor getKeyType() {
        // Each call builds a new serializer instance instead of reusing one.
        return createValueSerializer();
    }

    @Override
    protected ValueSerializer createValueSerializer() {
        return new SelfReferencedSerializer((SerializerMapEntry) entry);
    }
}
