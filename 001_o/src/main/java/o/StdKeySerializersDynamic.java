/*
 * Callback pair that receives a SerializerProvider on detach and on attach.
 */
package o;

public interface StdKeySerializersDynamic extends GooglePlayServicesIncorrectManifestValueException {

    void detach(SerializerProvider serializerProvider);

    void attach(SerializerProvider serializerProvider);

}
