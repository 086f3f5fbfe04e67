/*
 * Supplies the current value held by the shared ConfigRegistry instance on each get call.
 */
package o;

public final class DtsConfigValueProvider implements ValueSupplier
{
    public ConfigValue resolveConfig() {
        return ConfigRegistry.instance.getValue();
    }
    
    @Override
    public Object get() {
        return this.resolveConfig();
    }
}
