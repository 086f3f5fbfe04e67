/*
 * Contract to bind a provider, with a selected flag, and expose its writer.
 */
package o;

public interface StdKeySerializersStringKeySerializer extends SerializerBase {

    void bind(SerializerProvider serializerProvider, boolean selected);

    FieldWriter getWriter();
}
