/*
 * Point-instance mesh that draws through the shared lit models shader. close forwards to dispose,
 * so it can be used as an AutoCloseable resource.
 */
package o;

import com.ixvevio.charting3d.interop.IxveVio3DNative;

public class LitPointsInstancesMesh extends com.ixvevio.charting3d.interop.SCRTPointsInstancesMesh implements DisposableResource {
    public LitPointsInstancesMesh(float pointSize, MeshParams meshParams) {
        // meshParams must be a NativeMeshParams, or the cast throws ClassCastException before the
        // superclass is built.
        super(pointSize, ((NativeMeshParams) meshParams).getPositions());
    }

    @Override
    public final void close() throws Exception {
        dispose();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void draw() {
        super.draw(IxveVio3DNative.getModelsLitShader(), true);
    }
}
