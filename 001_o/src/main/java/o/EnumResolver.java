/*
 * Lazily builds a ResolvedValue through the subclass's create() and caches it; invalidate() sets
 * the flag again and disposes resources, so the next getValue() call runs create() again.
 */
package o;

import com.ixvevio.charting3d.visuals.pointMarkers.MarkerType;

public abstract class EnumResolver extends Disposable {
    private ResolvedValue cachedValue;
    private volatile boolean needsInit = true;

    protected abstract ResolvedValue create();

    protected EnumResolver() {
        super(MarkerType.TexturedQuad);
    }

    public final ResolvedValue getValue() {
        if (this.needsInit) {
            this.cachedValue = create();
            this.needsInit = false;
        }
        return this.cachedValue;
    }

    public final void invalidate() {
        this.needsInit = true;
        dispose();
    }
}
