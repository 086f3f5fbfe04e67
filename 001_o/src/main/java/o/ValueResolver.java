package o;

/**
 * Supplies, through the ObjectProvider get method, the value returned by the ResolvedValues static
 * factory.
 */
public final class ValueResolver implements ObjectProvider {
    @Override
    public Object get() {
        return signNotifications();
    }

    public ResolvedValue signNotifications() {
        return ResolvedValues.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw();
    }
}
