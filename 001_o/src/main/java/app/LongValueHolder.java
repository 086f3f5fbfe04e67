/*
 * Long-valued ItemEntry that also serves as a LongValueSource; the value is fixed at construction,
 * and withFlag or copyWithFlag produce new instances through the copy constructor instead of
 * changing this one.
 */
package app;

public final class LongValueHolder extends ItemEntry implements LongValueSource  {

    private final long value;
    private boolean flag;

    public LongValueHolder(long value, MenuEntry measure, int currencyRound) {
        super(2, measure, true, false, currencyRound, 8,null);

        this.value = value;
    }

    public LongValueHolder withFlag(Boolean flag) {
        return new LongValueHolder(this, flag);
    }

    @Override
    public ItemEntry copyWithFlag(Boolean aBoolean) {
        return withFlag(aBoolean);
    }

    // bit 4 of the mask selects the default of 0 for currencyRound
    public LongValueHolder(long value, MenuEntry measure, int currencyRound, int mask, ConstructorMarker marker) {
        this(value, measure, (mask & 4) != 0 ? 0 : currencyRound);
    }

    @Override
    public boolean hasFlag() {
        return flag;
    }

    @Override
    public long getValue() {
        return value;
    }

    /**
     * Copies the value from the source holder, while the flag goes to the ItemEntry copy
     * constructor.
     */
    public LongValueHolder(LongValueHolder variant, Boolean flag) {
        super(variant, flag);
        value = variant.getValue();

    }


}
