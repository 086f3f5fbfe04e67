/*
 * Immutable record of a size, a required Marker, two booleans and a level. It offers a
 * default-argument constructor and a copying constructor that derives a nested copy.
 */
package o;

public class PaddingChar {
    private final int size;
    private final Marker item;
    private final boolean flag;
    private final boolean enabled;
    private final int level;
    public PaddingChar(final int i, final Marker item, final boolean b, final boolean b2, final int i2) {
        super();
        Preconditions.checkNotNullParameter(item, "");
        this.size = i;
        this.item = item;
        this.flag = b;
        this.enabled = b2;
        this.level = i2;
    }

    // Default-arguments bridge: each set bit in mask replaces the matching argument with its default.
    public PaddingChar(final int i, final Marker item, final boolean b, final boolean b2, final int i2, final int mask, final UtilityHolder marker) {
        // Only bits 4, 8 and 0x10 are consulted, so size and item always pass through unchanged.
        // For example, mask 0x18 with b2=false and i2=7 gives enabled=true and level=0, while flag
        // keeps b.
        this(i, item, (mask & 4) != 0 ? false : b, (mask & 8) != 0 ? true : b2, (mask & 0x10) != 0 ? 0 : i2);
    }

    public boolean isFlag() {
        return this.flag;
    }
    public final boolean isEnabled() {
        return this.enabled;
    }
    public final Marker getItem() {
        return this.item;
    }
    public final int getSize() {
        return this.size;
    }
    public final int getLevel() {
        return this.level;
    }

    public PaddingChar(
            final PaddingChar other,
            final Boolean b) {
        // The copy is one level deeper, so a level of 2 becomes 3. A null b keeps the source flag,
        // and the other fields are copied as they are.
        this(other.size, other.item, b == null ? other.flag : b.booleanValue(), other.enabled, other.level + 1);
        Preconditions.checkNotNullParameter(other, "");
    }

    /**
     * Each call adds one to the level, even when b is null and the flag stays the same.
     */
    public PaddingChar withFlag(final Boolean b) {
        return new PaddingChar(this, b);
    }
}
