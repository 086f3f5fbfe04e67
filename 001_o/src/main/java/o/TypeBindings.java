/*
 * Binds one keyed entry of an EnumSerializer to its bounds and its target point. On each update it
 * looks up the minimum and maximum for this key in the key format, then writes the key and value
 * at the provider's index into the target.
 */
package o;

public class TypeBindings<TRenderableSeries extends EnumSerializer>
extends KeyedBase<TRenderableSeries> {
    public Comparable<?> maximum;
    public Comparable<?> minimum;

    @Override
    public void updateFrom(SerializerProvider serializerProvider, boolean flag) {
        super.updateFrom(serializerProvider, flag);
        // With no key format, minimum, maximum and target all keep their earlier values.
        KeyFormat format = (KeyFormat) ((EnumSerializer) this.enumSerializer).getKeyFormat();
        if (format != null) {
            this.minimum = (Comparable) format.getMinMap().get(this.key);
            this.maximum = (Comparable) format.getMaxMap().get(this.key);
            SerializableSerializer serializable = (SerializableSerializer) ((EnumSerializer) this.enumSerializer).getSerializable();
            // Reversed puts the key first. At index 2 the call is target.set(keys[2], values[2]),
            // and otherwise target.set(values[2], keys[2]).
            if (serializable.isReversed()) {
                this.target.set(serializable.keys.get(serializerProvider.index), serializable.values.get(serializerProvider.index));
                return;
            }
            this.target.set(serializable.values.get(serializerProvider.index), serializable.keys.get(serializerProvider.index));
        }
    }

    public final CharSequence getMaximumString() {
        return this.formatMaximum(this.maximum);
    }

    public final CharSequence getMinimumString() {
        return this.formatMinimum(this.minimum);
    }

    public TypeBindings(TRenderableSeries renderableSeries) {
        super(renderableSeries);
    }

    /**
     * Bounds are nulled after the base clear, so both string getters then format null.
     */
    @Override
    public void clear() {
        super.clear();
        this.minimum = null;
        this.maximum = null;
    }
}
