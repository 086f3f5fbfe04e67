/*
 * Extends a keyed element with a lower bound, an upper bound and a midpoint. Each time it is
 * written, these are looked up from the NumberFormatter in formatHolder and can then be rendered
 * as text. Calling clear returns it to the unbound state.
 */
package o;

public class BoundType extends KeyedElement<Value>
{
    /**
     * -1 means no index has been looked up. Both the constructor and clear set the indices to this
     * value.
     */
    public int upperIndex;
    public int lowerIndex;
    public Comparable<?> upper;
    public Comparable<?> lower;
    public Comparable<?> mid;
    
    public BoundType(final Value t) {
        super(t);
        this.upperIndex = -1;
        this.lowerIndex = -1;
    }
    
    @Override
    public void write(final Writer writer, final boolean b) {
        super.write(writer, b);
        // With no formatter held, all bound fields keep their previous values and the writer depth
        // is not recorded.
        final NumberFormatter numberFormatter = (NumberFormatter) formatHolder.get();
        if (numberFormatter != null) {
            final int lowerIndex = numberFormatter.getLowerIndex(this.content);
            this.lowerIndex = lowerIndex;
            this.lower = numberFormatter.getLower(lowerIndex);
            final int upperIndex = numberFormatter.getUpperIndex(this.content);
            this.upperIndex = upperIndex;
            this.upper = numberFormatter.getUpper(upperIndex);
            this.mid = numberFormatter.getMid(this.lowerIndex, this.upperIndex);
            BoundType.depthHolder.set(writer.depth);
        }
    }
    
    public final CharSequence getUpperText() {
        return this.formatValue(this.upper);
    }
    
    public final CharSequence getLowerText() {
        return this.formatKey(this.lower);
    }
    
    @Override
    public void clear() {
        super.clear();
        this.lower = null;
        this.upper = null;
        this.mid = null;
        this.lowerIndex = -1;
        this.upperIndex = -1;
    }
}
