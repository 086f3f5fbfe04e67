/*
 * Base for bounds over two comparable axes that keeps one bounded flag per axis; both start false
 * and setBounded turns both on together.
 */
package app;

public abstract class AbstractBounds<TX extends Comparable<TX>, TY extends Comparable<TY>> implements Bounds<TX, TY> {
    protected boolean xBounded;
    protected boolean yBounded;

    @Override
    public void setBounded() {
        this.xBounded = true;
        this.yBounded = true;
    }

    @Override
    public final boolean isXBounded() {
        return this.xBounded;
    }

    @Override
    public final boolean isYBounded() {
        return this.yBounded;
    }
}
