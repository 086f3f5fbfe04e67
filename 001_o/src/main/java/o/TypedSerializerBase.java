/*
 * Base component bound to ComponentModel. Each instance owns one ValueCollector, created with the
 * object and returned by the final getCollector.
 */
package o;

public abstract class TypedSerializerBase extends TypedComponent<ComponentModel> implements CollectorOwner {
    private final ValueCollector collector = new ValueCollector();

    protected TypedSerializerBase() {
        super(ComponentModel.class);
    }

    @Override
    public final ValueCollector getCollector() {
        return this.collector;
    }
}
