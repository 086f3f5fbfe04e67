/*
 * Returns whatever ComponentFactory.INSTANCE.create() yields, as the Object value of each getValue
 * call.
 */
package app;

public final class ComponentProvider implements ValueProvider {
    @Override
    public Object getValue() {
        return this.getComponent();
    }

    public Component getComponent() {
        return ComponentFactory.INSTANCE.create();
    }
}
