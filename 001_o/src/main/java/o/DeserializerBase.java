/*
 * Abstract base that only passes its ComponentDelegate on to DelegatingComponent.
 */
package o;

public abstract class DeserializerBase extends DelegatingComponent<ComponentDelegate> {
    protected DeserializerBase(ComponentDelegate delegate) {
        super(delegate);
    }
}
