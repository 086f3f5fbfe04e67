/*
 * Contract that reports whether the serializer holds no content.
 */
package o;

public interface StdScalarSerializer extends SerializerBase {

    boolean isEmpty();
}
