/*
 * Lines mesh backed by the native charting superclass, also usable as a closeable resource.
 */
package o;

public class LinesMesh extends com.ixvevio.charting3d.interop.SCRTLinesMesh implements DisposableResource {
    static {
        // Runs once, when the class is initialized, so the native library is loaded before any
        // constructor reaches the native superclass.
        NativeLoader.ensureLoaded();
    }

    public LinesMesh(float lineWidth, boolean strips, boolean antialiased) {
        super(lineWidth, strips, antialiased);
    }

    @Override
    public final void close() throws java.lang.Exception {
        // try-with-resources ends up here, but this dispose has an empty body.
        dispose();
    }

    @Override
    public void dispose() {
    }
}
