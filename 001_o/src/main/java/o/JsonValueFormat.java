/*
 * Holds the two bound flags behind isLowerBounded and isUpperBounded. lowerUnbounded clears only
 * the lower flag, while bothBounded sets both flags to true.
 */
package o;

public abstract class JsonValueFormat<TX extends Comparable<TX>> implements JsonValueFormatVisitor<TX> {
    protected boolean lowerBounded;
    protected boolean upperBounded;

    @Override
    public void lowerUnbounded() {
        this.lowerBounded = false;
    }

    @Override
    public void bothBounded() {
        this.upperBounded = true;
        this.lowerBounded = true;
    }

    @Override
    public final boolean isUpperBounded() {
        return this.upperBounded;
    }

    @Override
    public final boolean isLowerBounded() {
        return this.lowerBounded;
    }
}
