package o;

/**
 * Base for operators that wrap an upstream ItemSource, kept in source after a NullGuard check.
 */
public abstract class SourceWrapper extends ItemSource {
    public final ItemSource source;

    public SourceWrapper(ItemSource itemSource) {
        this.source = (ItemSource) NullGuard.requireNonNull(itemSource, "source is null");
    }
}
