/*
 * Base render data that keeps a value buffer and a validity flag. The flag becomes true only when
 * updateValidity finds at least one point, and both dispose and clear reset it to false without
 * touching the buffer.
 */
package app;
import o.ValueBuffer;

public abstract class BaseSeriesRenderData extends PointRenderData implements RenderData {
    private boolean valid;
    protected final ValueBuffer valueBuffer = new DefaultValueBuffer();

    @Override
    public void prepare() {
    }

    @Override
    public boolean isValid() {
        return this.valid;
    }

    // Valid only while at least one point is held.
    @Override
    public void updateValidity() {
        this.valid = getPointCount() > 0;
    }

    @Override
    public void dispose() {
        this.valid = false;
    }

    @Override
    public void clear() {
        this.valid = false;
    }

    @Override
    public final ValueBuffer getValueBuffer() {
        return this.valueBuffer;
    }
}
