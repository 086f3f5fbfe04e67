/*
 * Serves both the key type and the bindings with a new SimpleType that wraps the enum serializer,
 * built on each call.
 */
package o;

public class EnumSimpleTypeHandler extends TypeHandler {
    @Override
    protected KeyType keyType() {
        return createSimpleType();
    }

    @Override
    protected TypeBindings bindings() {
        return createSimpleType();
    }

    protected SimpleType createSimpleType() {
        return new SimpleType((EnumSerializer) this.enumSerializer);
    }
}
