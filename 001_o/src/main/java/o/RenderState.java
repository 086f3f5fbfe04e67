/*
 * Holds no fields, so one instance can be flushed and reset any number of times.
 */
package o;

/**
 * What the axes of a render pass leave to be drawn once all of them have drawn (flush), then
 * dropped (reset). The axes add nothing to it yet.
 */
public final class RenderState {
    public void flush(RenderContext context, RenderParams params) {
    }

    public void reset() {
    }
}
