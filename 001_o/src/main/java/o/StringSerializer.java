/*
 * Serializer whose type key is the array serializer it builds over its serializerMap.
 */
package o;

public class StringSerializer extends StdArraySerializersLongArraySerializer {

    @Override
    protected TypeKey createTypeKey() {
        return createArraySerializer();
    }

    @Override
    protected StdArraySerializersBooleanArraySerializer createArraySerializer() {
        // serializerMap must be a PropertySerializerMapTypeAndSerializer, or the cast fails.
        return new ArrayFormatSerializer((PropertySerializerMapTypeAndSerializer) serializerMap);
    }
}
