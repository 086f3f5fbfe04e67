/*
 * Layout over counting nodes that keeps an int store, whose size is reported as capacity and node
 * count, and a float factor, both refreshed from each update's icon.
 */
package o;

public class TreeLayout extends BaseLayout {
    protected final FloatProperty factor;
    protected final IntProperty store;

    public TreeLayout() {
        this(new CountingNode(), new DefaultStrategy());
    }

    protected TreeLayout(CountingNode countingNode, Strategy strategy) {
        super(countingNode, strategy);
        store = new IntStore(DEFAULT_CAPACITY, -1);
        factor = new FactorHolder(DEFAULT_LOAD_FACTOR, 1.0f);
    }

    public final void setFactor(float value) {
        factor.setFactor(value);
    }

    /**
     * Adds n to the store rather than resizing it; getCapacity() reports the store's size.
     */
    public final void setCapacity(final int n) {
        store.add(n);
    }

    public final int getCapacity() {
        return store.size();
    }

    @Override
    protected void onLayout(LayoutNode node, Bounds bounds) {
        // Any node that is not a CountingNode makes this cast throw ClassCastException.
        CountingNode countingNode = (CountingNode) node;
        int count = countingNode.getCount();
        Slot slot = findSlot();
        int n2;
        // When findSlot() returns null, -1 is passed on as the slot index.
        if (slot != null) {
            n2 = slot.getIndex();
        } else {
            n2 = -1;
        }
        Positioner.placeHorizontal(bounds, countingNode.horizontal, this.getCapacity(), count);
        Positioner.placeVertical(bounds, countingNode.vertical, countingNode.span, n2, 1.0f, count);
    }

    @Override
    public void onUpdate(final Update update) {
        // The base update runs first, then the store count and the factor are overwritten from the
        // icon.
        super.onUpdate(update);
        final Icon icon = update.getIcon();
        this.store.setCount(icon.getCount());
        this.factor.updateFactor(icon.factor);
    }

    @Override
    public int getNodeCount() {
        return this.getCapacity();
    }

    public final float getFactor() {
        return factor.getFactor();
    }
}
