/*
 * Fixes the shared settings for a family of builders: the reference class fills three of the class
 * slots in the ValueBuilder constructor, isEnabled always returns false and the type code is 5.
 */
package app;
import o.ValueBuilder;

public abstract class LongBuilderBase extends ValueBuilder {
    protected LongBuilderBase(Class  refClass, Class  rulesClass, int  start, int  length, double  step, double  window, double  betaInc, double  freqMin) {
        super(refClass, rulesClass, refClass,refClass, start, length, step, window, betaInc, freqMin);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getTypeCode() {
        return 5;
    }
}
