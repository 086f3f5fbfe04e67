/*
 * A menu entry with type code 11 that carries a checked flag fixed at construction; changing its
 * state creates a copy that keeps the same flag.
 */
package o;

public final class MaskedPaddingChar extends MenuEntry {
    private final boolean checked;

    /**
     * The copy constructor gives the superclass the source entry and the new state, then copies
     * checked from the source.
     */
    public MaskedPaddingChar(MaskedPaddingChar maskedPaddingChar, Boolean bool) {
        super(maskedPaddingChar, bool);
        this.checked = maskedPaddingChar.checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public MaskedPaddingChar copyWithState(Boolean bool) {
        return new MaskedPaddingChar(this, bool);
    }

    @Override
    public MenuEntry withState(Boolean bool) {
        return copyWithState(bool);
    }

    public MaskedPaddingChar(boolean checked, ItemAttributes itemAttributes, int position) {
        // Passes the fixed code 11 and false for both superclass flags; only the attributes and
        // position come from the caller.
        super(11, itemAttributes, false, false, position);
        this.checked = checked;
    }

    // Bits 2 and 4 of the mask replace the attributes and the position with their defaults
    public MaskedPaddingChar(boolean checked, ItemAttributes itemAttributes, int position, int mask, UtilityHolder marker) {
        // With mask 6, both bits are set, so new ItemAttributes and position 0 are used; with mask
        // 2, the caller's position is kept.
        this(checked, (mask & 2) != 0 ? new ItemAttributes() : itemAttributes, (mask & 4) != 0 ? 0 : position);
    }
}
