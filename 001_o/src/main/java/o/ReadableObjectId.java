/*
 * Forwards every call to one private IdProperty, so registering, looking up by property id,
 * listing and removing deserializers all act on that single instance; register first passes its
 * argument to Preconditions.checkNotNull.
 */
package o;

import java.util.List;

public final class ReadableObjectId implements DateDeserializersDateBasedDeserializer {

    private final IdProperty idProperty = new IdProperty();

    @Override
    public void register(DateDeserializersDateDeserializer dateDeserializer) {
        Preconditions.checkNotNull(dateDeserializer, "");
        idProperty.register(dateDeserializer);
    }

    @Override
    public DateDeserializersDateDeserializer getDeserializer(int propertyId) {
        return idProperty.getDeserializer(propertyId);
    }

    @Override
    public List getDeserializers() {
        return idProperty.getDeserializers();
    }

    @Override
    public void remove(int propertyId) {
        idProperty.remove(propertyId);
    }
}
