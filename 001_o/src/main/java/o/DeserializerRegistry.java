/*
 * Declares a registry that binds integer ids, optionally with a nullable name or a boolean flag,
 * to deserializers and their result callbacks, with a replaceable factory.
 */
package o;

public interface DeserializerRegistry {
    FactoryMethods.Factory getFactory();

    void register(int id, Deserializer deserializer, Deserializer.Callback<Result, Throwable> callback);

    void register(int id, Deserializer deserializer, boolean flag, Deserializer.Callback<Result, Throwable> callback);

    void register(@Nullable String name, int id, Deserializer deserializer, Deserializer.Callback<Result, Throwable> callback);

    void setFactory(FactoryMethods.Factory factory);
}
