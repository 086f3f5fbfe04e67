/*
 * Extends AbstractValues so that four float groups of the holder (first, second, third and fourth)
 * follow the base class's scale, save and restore hooks. Each override first calls super and then
 * applies the same operation to all four groups. onCopyOffsets copies the holder's groups into
 * private saved buffers, and onCopyValues copies them back. A restore therefore returns only what
 * an earlier onCopyOffsets captured; before any save, the buffers are freshly constructed
 * FloatValues objects.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class TransformedValues<T extends ValueHolder> extends AbstractValues<T> {

    /**
     * Saved copies, one per holder group; in this class only onCopyOffsets writes them and only
     * onCopyValues reads them.
     */
    private final FloatValues savedFirst;

    private final FloatValues savedSecond;

    private final FloatValues savedThird;

    private final FloatValues savedFourth;

    public TransformedValues(Class<T> cls, float scale) {
        super(cls, scale);
        this.savedFirst = new FloatValues();
        this.savedSecond = new FloatValues();
        this.savedThird = new FloatValues();
        this.savedFourth = new FloatValues();
    }

    @Override // o.AbstractValues
    protected void onApplyNegativeScale() {
        super.onApplyNegativeScale();
        // The negative path multiplies the negated scale factor by the offset, so a factor of 2
        // and an offset of 0.5 scale every group by -1.
        float scaleFactor = -getScaleFactor() * getOffset();
        ValueUtils.scale(((ValueHolder) this.holder).first, scaleFactor);
        ValueUtils.scale(((ValueHolder) this.holder).second, scaleFactor);
        ValueUtils.scale(((ValueHolder) this.holder).third, scaleFactor);
        ValueUtils.scale(((ValueHolder) this.holder).fourth, scaleFactor);
    }

    @Override // o.AbstractValues
    protected void onApplyScale() {
        super.onApplyScale();
        float scaleFactor = getScaleFactor();
        ValueUtils.scale(((ValueHolder) this.holder).first, scaleFactor);
        ValueUtils.scale(((ValueHolder) this.holder).second, scaleFactor);
        ValueUtils.scale(((ValueHolder) this.holder).third, scaleFactor);
        ValueUtils.scale(((ValueHolder) this.holder).fourth, scaleFactor);
    }

    @Override // o.AbstractValues
    protected void onCopyOffsets() {
        super.onCopyOffsets();
        ValueUtils.copy(((ValueHolder) this.holder).first, this.savedFirst);
        ValueUtils.copy(((ValueHolder) this.holder).second, this.savedSecond);
        ValueUtils.copy(((ValueHolder) this.holder).third, this.savedThird);
        ValueUtils.copy(((ValueHolder) this.holder).fourth, this.savedFourth);
    }

    @Override // o.AbstractValues
    protected void onCopyValues() {
        super.onCopyValues();
        ValueUtils.copy(this.savedFirst, ((ValueHolder) this.holder).first);
        ValueUtils.copy(this.savedSecond, ((ValueHolder) this.holder).second);
        ValueUtils.copy(this.savedThird, ((ValueHolder) this.holder).third);
        ValueUtils.copy(this.savedFourth, ((ValueHolder) this.holder).fourth);
    }

    @Override // o.AbstractValues
    protected void onScaleChanged(float scale) {
        super.onScaleChanged(scale);
        // The new scale is pushed into each group through the inherited scaleInto, after the base
        // class has handled the change.
        scaleInto(scale, ((ValueHolder) this.holder).first);
        scaleInto(scale, ((ValueHolder) this.holder).second);
        scaleInto(scale, ((ValueHolder) this.holder).third);
        scaleInto(scale, ((ValueHolder) this.holder).fourth);
    }
}
