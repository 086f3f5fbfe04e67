/*
 * Adds an enabled flag fixed at construction, true by default, and a settable RenderMode that
 * starts as DEFAULT.
 */
package o;

public final class RawMapType extends RawMapLikeType {
    public final boolean enabled;
    private RenderMode account = RenderMode.DEFAULT;

    public RawMapType() {
        this(true);
    }

    public RawMapType(boolean enabled) {
        this.enabled = enabled;
    }

    public final RenderMode getAccount() {
        return this.account;
    }

    public final void setAccount(RenderMode account) {
        this.account = account;
    }
}
