/*
 * Holds one value of the given class taken from a key, with a flag that reset clears and update
 * sets.
 */
package o;

public class RenderableSeriesHolder<TRenderableSeries extends WritableObjectId> implements ValueHolder {
    private final Class<TRenderableSeries> valueClass;
    protected TRenderableSeries value;
    private boolean valueSet;

    protected RenderableSeriesHolder(Class<TRenderableSeries> cls) {
        valueClass = cls;
    }

    @Override
    public void reset() {
        value = null;
        valueSet = false;
    }

    @Override
    public void update(TypeKey typeKey) {
        WritableObjectId writableObjectId = typeKey.getAs(WritableObjectId.class);
        // The stored value is compared by reference with the key's object; when they are the same,
        // nothing changes, not even the flag.
        if (value != writableObjectId) {
            value = (TRenderableSeries) Unwrapper.unwrap(writableObjectId, valueClass);
            valueSet = true;
        }
    }

    @Override
    public final boolean isValueSet() {
        return valueSet;
    }
}
