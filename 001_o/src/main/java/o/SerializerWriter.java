/*
 * Declares writing a value type through a serializer provider, given either a resource source or a
 * property finder.
 */
package o;

public interface SerializerWriter extends GooglePlayServicesIncorrectManifestValueException, ContainerSerializer {
    void writeWithResource(ResourceSource res, ValueTypeHolder t, DefaultSerializerProvider stream);
    void writeWithProvider(ValueTypeHolder t, DefaultSerializerProvider stream, BeanPropertyFinder res);
}
