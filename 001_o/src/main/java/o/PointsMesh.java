package o;

import com.ixvevio.charting3d.interop.TSRTexture;

/**
 * Point mesh that can be used with try-with-resources: close forwards to release, which is empty
 * here.
 */
public class PointsMesh
        extends com.ixvevio.charting3d.interop.SCRTPointsNonInstancedMesh
        implements Releasable
{

    public PointsMesh()
    {
        // Defaults to size zero and no texture.
        this(0.0F, null);
    }

    public PointsMesh(float size, TSRTexture texture)
    {
        super(size, texture);
    }

    @Override
    public final void close()
            throws java.lang.Exception
    {
        release();
    }

    @Override
    public void release()
    {

    }
}
