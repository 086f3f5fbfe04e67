/*
 * Registers DeserializedValue with a deserializer, using a new DefaultDeserializer unless one is
 * passed in.
 */
package o;

public class DeserializerModifier extends SimpleAbstractTypeResolver<DeserializedValue> {

	public DeserializerModifier() {
		this(new DefaultDeserializer());
	}

	public DeserializerModifier(ValueDeserializer<DeserializedValue> deserializer) {
        super(DeserializedValue.class, deserializer);
	}

}
