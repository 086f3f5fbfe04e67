/*
 * Holds a block's three parts, a level and a validity flag, next to a child list that is never
 * replaced. setParts stores the parts and level. refresh then works out validity from the count
 * and the part sizes, and only when the block is valid does it pass the count to the subclass's
 * updateLevel. recycle and clear both return the fields to their empty state.
 */
package o;

public abstract class AbstractBlock extends BlockBase implements Block {
    protected final ChildList children = new DefaultChildList();
    private int level;
    protected BlockPart first;
    protected BlockPart second;
    protected BlockPart third;
    private boolean valid;

    private void reset() {
        this.third = null;
        this.second = null;
        this.first = null;
        this.valid = false;
        this.level = 0;
    }

    @Override
    public final ChildList getChildren() {
        return this.children;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public void recycle() {
        reset();
    }

    @Override
    public final BlockPart getFirst() {
        return this.first;
    }

    protected abstract void updateLevel(int i);

    @Override
    public void setParts(BlockPart first, BlockPart second, BlockPart third, int i) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.level = i;
    }

    @Override
    public final BlockPart getSecond() {
        return this.second;
    }

    @Override
    public final BlockPart getThird() {
        return this.third;
    }

    @Override
    public void refresh() {
        // Valid needs a positive count and every part larger than one; count 3 with sizes 2, 2, 5
        // is valid and calls updateLevel(3), while sizes 2, 1, 5 is not.
        int level = getCount();
        boolean z;
        if (level > 0) {
            if (this.first.getSize() <= 1 || this.second.getSize() <= 1 || this.third.getSize() <= 1) {
                z = false;
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        this.valid = z;
        if (z) {
            updateLevel(level);
        }
    }

    @Override
    public final boolean isValid() {
        return this.valid;
    }

    @Override
    public boolean accepts(BlockContainer<?, ?, ?> container, BlockPart first, BlockPart second, BlockPart third) {
        return true;
    }

    @Override
    public void clear() {
        reset();
    }
}
