/*
 * Adapts InstanceModule.provideInstance() to ValueProvider, so get() returns that result typed as
 * Object.
 */
package app;

public final class InstanceProvider implements ValueProvider {
    @Override // app.ValueProvider
    public final Object get() {
        return getInstance();
    }

    public final ProvidedInstance getInstance() {
        return InstanceModule.provideInstance();
    }
}
