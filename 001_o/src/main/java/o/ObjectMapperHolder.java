/*
 * Exposes one shared MapperConfig, built once at class initialization from new deserialization and
 * serializer configs.
 */
package o;

public abstract class ObjectMapperHolder {

    private static final MapperConfig CONFIG = MapperConfig.create(new DeserializationConfig(), new SerializerFactory());

    public static MapperConfig getConfig() {
        return CONFIG;
    }
}
