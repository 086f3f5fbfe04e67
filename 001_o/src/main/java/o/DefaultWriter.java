/*
 * BaseHolder typed on UtilityHolder whose no-argument constructor supplies a DynamicSerializer.
 */
package o;

public class DefaultWriter extends BaseHolder<UtilityHolder> {
    public DefaultWriter() {
        this(new DynamicSerializer());
    }

    public DefaultWriter(Serializer serializer) {
        super(serializer);
    }
}
