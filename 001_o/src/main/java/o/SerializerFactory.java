/*
 * Double-valued Serializers built from two SerializerStrategy instances and IconSize.INSTANCE.
 */
package o;

public class SerializerFactory extends Serializers<Double> {
    public SerializerFactory() {
        super(new SerializerStrategy(), new SerializerStrategy(), IconSize.INSTANCE);
    }
}
