/*
 * Supplies the service locator's property id generator each time get is called, returning it as a
 * plain Object.
 */
package o;

public final class PropertyIdGeneratorSupplier implements ValueSupplier {
    @Override
    public Object get() {
        return getPropertyIdGenerator();
    }

    public PropertyIdGenerator getPropertyIdGenerator() {
        return ServiceLocator.getPropertyGenerator();
    }
}
