/*
 * Returns ModuleFactory.INSTANCE.create() as the Object value of each getValue call.
 */
package app;

public final class ModuleProvider implements ValueProvider {
    @Override
    public Object getValue() {
        return this.getModule();
    }

    public Module getModule() {
        return ModuleFactory.INSTANCE.create();
    }
}
