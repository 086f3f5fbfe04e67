/*
 * Builds a ComponentFactory from a Dependencies object. Provider.create makes a default Scope and
 * wraps the status source in a StatusTracker. It builds a ComponentRegistry from the component
 * source and passes these, with the settings, to DefaultComponentFactory. The static create method
 * and FACTORY both go through the single Provider instance.
 */
package o;

public interface ComponentFactory {
    Configuration.Settings getSettings();

    StatusTracker getStatus();

    void reset();

    final class Provider {
        static final Provider INSTANCE = new Provider();

        private Provider() {
        }

        public final ComponentFactory create(Dependencies injectables) {
            // all optional arguments are left at their defaults
            Scope scope = Scope.Factory.createDefault(
                    Scope.FACTORY,
                    null,
                    null,
                    3,
                    null);
            // Each call creates a new StatusTracker.
            StatusTracker status = new StatusTracker(injectables.getStatusSource());
            ComponentRegistry registry = ComponentRegistry.Companion.create(injectables.getComponentSource());
            Configuration.Settings settings = injectables.getSettings();
            return new DefaultComponentFactory(
                    settings,
                    status,
                    registry,
                    scope);
        }
    }

    public static final Provider FACTORY = Provider.INSTANCE;

    static ComponentFactory create(Dependencies injectables) {
        return FACTORY.create(injectables);
    }
}
