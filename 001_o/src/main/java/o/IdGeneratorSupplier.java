/*
 * Supplies the service locator's id generator each time get is called.
 */
package o;

public final class IdGeneratorSupplier implements ValueSupplier {
    @Override
    public Object get() {
        return getIdGenerator();
    }

    public IdGenerator getIdGenerator() {
        return ServiceLocator.getIdGenerator();
    }
}
